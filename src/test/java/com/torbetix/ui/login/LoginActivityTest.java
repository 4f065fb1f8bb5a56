/*
 * Drives LoginActivity with Robolectric against a local backend, which each test starts before and
 * stops after, registering a fresh user first. Whether a code is stored under ACCESS_CODE_KEY
 * decides the screen's start. Without one, the code check comes first and the form stays hidden.
 * With one preset, the form becomes visible. Server replies arrive asynchronously, so the tests
 * poll with await, which idles the main looper, before asserting on toasts, visibility, started
 * activities and the saved token.
 */
package com.torbetix.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.base.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.function.BooleanSupplier;

import app.constants.AppConstants;
import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/**
 * The rules on the login screen (the job from the start: AccountFromStartTest): a wrong access
 * code, a wrong password or an empty field, and Google's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private String email;

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void registerUser() throws Exception {
        StartDriver.startBackend();
        email = "login" + System.nanoTime() + "@example.org";
        // blockingFirst waits for the register reply, so the account exists before any test body
        // runs. Its password is "secret".
        ApiClient.createService(ApiService.class).register("Ann", email, "secret").blockingFirst();
    }

    @Test
    public void aWrongCodeKeepsTheFormHidden() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The test expects "0000" to be refused: the access_code toast shows and nothing is saved
        // under ACCESS_CODE_KEY.
        screen.til_password_code.getEditText().setText("0000");
        StartDriver.tap(screen.findViewById(R.id.btn_check_code));
        await(() -> screen.getString(R.string.access_code).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.formContainer.getVisibility());
        assertNull(AppModule.preferences().getString(AppConstants.ACCESS_CODE_KEY, null));
    }

    @Test
    public void aWrongPasswordBringsTheFormBackAndAnEmptyFieldSendsNothing() {
        // A preset code lets the screen skip the code step. The test waits until the form turns
        // VISIBLE.
        AppModule.preferences().edit().putString(AppConstants.ACCESS_CODE_KEY, "4321").apply();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> screen.formContainer.getVisibility() == View.VISIBLE);

        screen.email.setText(email);
        // The password is still empty, so the tap is refused with fill_all_fields. That toast is
        // checked at once, without await, so it must be shown synchronously.
        StartDriver.tap(screen.mLoginButton);
        assertEquals(screen.getString(R.string.fill_all_fields), ShadowToast.getTextOfLatestToast());

        screen.password.setText("wrong");
        StartDriver.tap(screen.mLoginButton);
        await(() -> "Something went wrong, please try again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.formContainer.getVisibility());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed login stores no access token.
        assertNull(new TokenManager(AppModule.preferences()).getToken().getAccessToken());
    }

    @Test
    public void googlesAnswerSignsInWithItsIdToken() {
        AppModule.preferences().edit().putString(AppConstants.ACCESS_CODE_KEY, "4321").apply();
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(() -> screen.formContainer.getVisibility() == View.VISIBLE);
        StartDriver.tap(screen.findViewById(R.id.btn_google));
        Intent signIn = shadowOf(screen).getNextStartedActivityForResult().intent;

        // Google's answer, as its sign-in screen returns it: the status and the account with its id token.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", "google-id-token", "gil@example.org",
                "Gil", "Gil", null, null, Long.MAX_VALUE / 1000, "1", new HashSet<>());
        // The success status and the account go into the result under the keys this screen reads
        // back.
        Intent answer = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(screen).receiveResult(signIn, Activity.RESULT_OK, answer);
        // Success shows as the screen finishing, after it has started BaseActivity and stored the
        // backend's token.
        await(screen::isFinishing);
        assertEquals(BaseActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(new TokenManager(AppModule.preferences()).getToken().getAccessToken());
    }

    /**
     * Polls every 20 ms for up to 10 000 ms, idling the main looper after each sleep so that
     * posted callbacks run. The condition is tested once more after the loop, so a state reached
     * on the last idle still passes. An interrupt is rethrown as an AssertionError.
     */
    static void await(BooleanSupplier condition) {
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
