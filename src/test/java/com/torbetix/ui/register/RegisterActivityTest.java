package com.torbetix.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import app.di2.AppModule;
import backend.BackendServer;
import tokens.TokenManager;

/** J31: a new account signs the user in and shows the success screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountScreensApp.class)
public class RegisterActivityTest {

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
    public void aNewAccountOpensTheSuccessScreenSignedIn() throws Exception {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.name.setText("Fay");
        screen.email.setText("fay@example.org");
        screen.password.setText("secret");
        screen.passwordConfirmation.setText("secret");
        screen.findViewById(R.id.btn_register).performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(RegistrationSucess.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(new TokenManager(AppModule.preferences()).getToken().getAccessToken());
    }

    @Test
    public void differingPasswordsSendNothing() {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        screen.name.setText("Gus");
        screen.email.setText("gus@example.org");
        screen.password.setText("secret");
        screen.passwordConfirmation.setText("secrets");
        screen.findViewById(R.id.btn_register).performClick();
        assertEquals(screen.getString(R.string.passwords_differ), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
