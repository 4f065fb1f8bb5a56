/*
 * Covers the three account flows that start from the login form reached through the home drawer.
 * Before each test, the backend is started, the app is launched to home, and the drawer's login
 * button is tapped. The setup then types an access code and waits until the form is visible. Each
 * test drives one flow and checks the screen that opens next or the token stored in the app's
 * preferences. Email addresses carry System.nanoTime(), so each test registers an account the
 * backend has not seen before. The backend is stopped after every test.
 */
package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbetix.ui.login.LoginActivity;
import com.torbetix.ui.login.PasswordForget;
import com.torbetix.ui.register.RegisterActivity;
import com.torbetix.ui.register.RegistrationSucess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/**
 * From the app's start: the home drawer's login button opens the login screen, whose access
 * code opens the form; from there the user logs in, registers, or resets a forgotten password (whose last
 * dialog says the password was updated, and its button leads to the login screen).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFromStartTest {

    /**
     * Kept as a field so each test can follow the next activity that the form starts.
     */
    private StartDriver driver;
    private LoginActivity login;

    @Before
    public void openLoginFromTheDrawer() throws Exception {
        StartDriver.startBackend();
        driver = new StartDriver();
        Activity main = driver.launchToHome();
        StartDriver.openDrawer(main);
        StartDriver.tap(StartDriver.home(main).drawerHeaderBinding.btnLogin);
        // The cast requires the drawer's button to have started LoginActivity; any other screen
        // fails here with a ClassCastException.
        login = (LoginActivity) driver.follow(Duration.ZERO, Duration.ofMillis(300));
        login.til_password_code.getEditText().setText("4321");
        StartDriver.tap(login.findViewById(R.id.btn_check_code));
        // The tests type into the form only once the code check has made it visible.
        StartDriver.await(() -> login.formContainer.getVisibility() == View.VISIBLE);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void j30TheEmailLoginSavesTheTokenAndOpensTheMainScreen() throws Exception {
        String email = "in" + System.nanoTime() + "@example.org";
        // The account is created through the API rather than the UI, so only the login screen is
        // under test. blockingFirst waits for the reply.
        ApiClient.createService(ApiService.class).register("Ann", email, "secret").blockingFirst();
        login.email.setText(email);
        login.password.setText("secret");
        StartDriver.tap(login.mLoginButton);
        // The next started activity is read only after the login screen finishes.
        StartDriver.await(login::isFinishing);
        assertEquals("com.torbetix.ui.base.BaseActivity",
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A fresh TokenManager over the app's preferences shows that the login stored an access
        // token.
        assertNotNull(new TokenManager(AppModule.preferences()).getToken().getAccessToken());
    }

    @Test
    public void j31RegisteringOpensTheSuccessScreenSignedIn() throws Exception {
        StartDriver.tap(login.findViewById(R.id.go_to_register));
        RegisterActivity register = (RegisterActivity) driver.follow(Duration.ZERO, Duration.ofMillis(300));
        register.name.setText("Fay");
        register.email.setText("fay" + System.nanoTime() + "@example.org");
        register.password.setText("secret");
        register.passwordConfirmation.setText("secret");
        StartDriver.tap(register.findViewById(R.id.btn_register));
        StartDriver.await(register::isFinishing);
        // Once registration finishes, the activity it started must be the success screen.
        assertEquals(RegistrationSucess.class, driver.follow(Duration.ZERO, Duration.ZERO).getClass());
        assertNotNull(new TokenManager(AppModule.preferences()).getToken().getAccessToken());
    }

    @Test
    public void j32TheMailedTokenSetsTheNewPassword() throws Exception {
        String email = "eve" + System.nanoTime() + "@example.org";
        ApiService api = ApiClient.createService(ApiService.class);
        api.register("Eve", email, "secret").blockingFirst();
        StartDriver.tap(login.findViewById(R.id.forgot_password));
        PasswordForget forget = (PasswordForget) driver.follow(Duration.ZERO, Duration.ofMillis(300));
        forget.email.setText(email);
        StartDriver.tap(forget.findViewById(R.id.btn_send_link));
        StartDriver.await(() -> forget.tokenEnter.getVisibility() == View.VISIBLE);
        // The token the backend mailed to this address is typed into the field that appeared after
        // the link was sent.
        forget.token.setText(BackendServer.lastMailTo(email));
        forget.password.setText("new-secret");
        forget.passwordConfirmation.setText("new-secret");
        StartDriver.tap(forget.findViewById(R.id.btn_update_password));
        // The confirmation dialog appears only after the update reply arrives, so the test waits
        // for it.
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog done = ShadowDialog.getLatestDialog();
        TextView toLogin = done.findViewById(R.id.bt_getcode);
        assertEquals(forget.getString(R.string.password_updated),
                ((TextView) ((ViewGroup) toLogin.getParent()).getChildAt(0)).getText().toString());
        assertEquals(forget.getString(R.string.login), toLogin.getText().toString());
        StartDriver.tap(toLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        // A direct API login with the new password confirms that the change reached the backend.
        assertNotNull(api.login(email, "new-secret").blockingFirst().getAccessToken());
    }
}
