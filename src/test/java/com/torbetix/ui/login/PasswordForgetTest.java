package com.torbetix.ui.login;

import static com.torbetix.ui.login.LoginActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;

/** J32: the mailed token and a new password reset the password; the dialog returns to login. */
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
    public void theMailedTokenSetsTheNewPassword() {
        new AppModule(RuntimeEnvironment.getApplication());
        ApiService api = ApiClient.createService(ApiService.class);
        api.register("Eve", "eve@example.org", "secret").blockingFirst();
        PasswordForget screen = Robolectric.buildActivity(PasswordForget.class).setup().get();

        screen.email.setText("eve@example.org");
        screen.findViewById(R.id.btn_send_link).performClick();
        await(() -> screen.tokenEnter.getVisibility() == View.VISIBLE);
        screen.token.setText(BackendServer.lastMailTo("eve@example.org"));
        screen.password.setText("new-secret");
        screen.passwordConfirmation.setText("new-secret");
        screen.findViewById(R.id.btn_update_password).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_getcode).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        api.login("eve@example.org", "new-secret").blockingFirst();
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
