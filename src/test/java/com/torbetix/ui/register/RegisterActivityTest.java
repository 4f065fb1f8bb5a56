/*
 * Starts the local backend before each test and stops it after. It fills the register form with a
 * password and a confirmation that differ by one letter, then presses register. The screen must
 * show the passwords-differ toast and start no other activity; the main looper is idled first, so
 * any queued start would already be recorded.
 */
package com.torbetix.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The rule on the register screen (the job from the start: AccountFromStartTest). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void startBackend() throws Exception {
        StartDriver.startBackend();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void differingPasswordsSendNothing() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.name.setText("Gus");
        screen.email.setText("gus@example.org");
        screen.password.setText("secret");
        // Differs from the password only by a trailing letter, so a prefix comparison would not
        // catch it.
        screen.passwordConfirmation.setText("secrets");
        StartDriver.tap(screen.findViewById(R.id.btn_register));
        assertEquals(screen.getString(R.string.passwords_differ), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
