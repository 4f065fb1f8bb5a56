/*
 * Runs PasswordForget against the test backend, which is started before and stopped after the
 * test. It checks that sending an address the backend does not know shows the error toast and
 * leaves the email step showing, with the token step hidden.
 */
package com.torbetix.ui.login;

import static com.torbetix.ui.login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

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

/** The error path on the reset screen (the job from the start: AccountFromStartTest). */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    @Before
    public void startBackend() throws Exception {
        StartDriver.startBackend();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void anUnknownEmailKeepsTheEmailStep() {
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class).setup().get();
        screen.email.setText("nobody@example.org");
        StartDriver.tap(screen.findViewById(R.id.btn_send_link));
        // The reply is asynchronous, so await polls for up to ten seconds, idling the main looper,
        // until the toast appears.
        await(() -> "No Email Match was found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.emailForget.getVisibility());
        assertEquals(View.GONE, screen.tokenEnter.getVisibility());
    }
}
