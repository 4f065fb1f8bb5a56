/*
 * Registers a new account on the local backend before each test and saves its token in the app's
 * preferences, so the profile editor opens signed in and loads that account's name. The test waits
 * for the name to load, blanks it and presses save. It then checks that the editor shows the
 * fill-all-fields toast, that the server still holds the registered name, and that the status line
 * stays empty.
 */
package com.torbetix.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/** The rule on the profile editor (the job from the start: EditProfileFromStartTest). */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * Shared by setup and test, so the user lookup at the end asks the server directly and reads
     * what it stored rather than what the screen shows.
     */
    private static ApiService api;

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private String email;

    @Before
    public void signIn() throws Exception {
        StartDriver.startBackend();
        api = ApiClient.createService(ApiService.class);
        email = "edit" + System.nanoTime() + "@example.org";
        new TokenManager(AppModule.preferences()).saveToken(api.register("Ann", email, "secret").blockingFirst());
    }

    @Test
    public void anEmptyNameIsNotSent() {
        ActivityController<EditProfileActivity> controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        EditProfileActivity screen = controller.get();
        // Waits for the loaded name first, so the blank typed next replaces the server's value
        // instead of racing its arrival.
        await(() -> "Ann".equals(screen.name.getText().toString()));
        // A lone space is expected to be refused just like no text.
        screen.name.setText(" ");
        StartDriver.tap(screen.findViewById(R.id.btn_save));
        assertEquals(screen.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());
        // Drains queued main-thread work so that, had the save gone ahead, its effect would be in
        // place before the server is asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", api.user().blockingFirst().getName());
        assertEquals("", ((TextView) screen.findViewById(R.id.status)).getText().toString());
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper between polls so posted
     * callbacks such as the profile load can run. If the condition is still false at the end, or
     * the sleep is interrupted, the test fails with an AssertionError.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen never reached the expected state");
        }
    }
}
