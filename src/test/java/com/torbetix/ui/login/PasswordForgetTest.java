package com.torbetix.ui.login;

import static com.torbetix.ui.login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.AccountScreensApp;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** J32's error path on the reset screen (the job from the start: AccountFromStartTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountScreensApp.class)
public class PasswordForgetTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void anUnknownEmailKeepsTheEmailStep() {
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class).setup().get();
        screen.email.setText("nobody@example.org");
        screen.findViewById(R.id.btn_send_link).performClick();
        await(() -> "No Email Match was found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, screen.emailForget.getVisibility());
        assertEquals(View.GONE, screen.tokenEnter.getVisibility());
    }
}
