/*
 * Exercises the home drawer's menu actions and header buttons after a full launch to the home
 * screen. Each test starts the backend itself before calling home(). home() launches the app and
 * returns its HomeFragment. Menu items are fired with performIdentifierAction rather than by taps.
 * Each resulting dialog is read through ShadowDialog.getLatestDialog. Button results are read from
 * the next activity that the screen started. The backend is stopped after every test.
 */
package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.di2.AppModule;
import app.home.HomeFragment;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/** The home drawer's extras from the start: about, privacy and a social link, and a suggestion. */
@RunWith(RobolectricTestRunner.class)
public class DrawerFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Launches to home and returns the first HomeFragment among the activity's fragments. It fails
     * with an AssertionError if there is none. Callers must start the backend first.
     */
    private static HomeFragment home() throws Exception {
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
        }
        throw new AssertionError("no home screen");
    }

    @Test
    public void aboutPrivacyAndSocialLinksShowWhatTheSettingsSay() throws Exception {
        StartDriver.startBackend();
        HomeFragment home = home();
        home.homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        // The expected version text is the string resource followed directly by "1.0", with no
        // separator.
        assertEquals(home.getString(R.string.app_versions) + "1.0",
                ((TextView) about.findViewById(R.id.app_version)).getText().toString());

        home.homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("Stand-in privacy text.", ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());

        // The stand-in's settings give no Facebook page, so the fallback link opens.
        StartDriver.openDrawer(home.requireActivity());
        StartDriver.tap(home.drawerHeaderBinding.btnFacebook);
        // The Facebook button is expected to start a view intent, which is read as the activity's
        // next started one.
        Intent opened = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The link is passed as the assertion message, so a failure shows what was opened.
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://"));
    }

    @Test
    public void aSignedInUsersSuggestionIsSentAndTheFormCloses() throws Exception {
        StartDriver.startBackend();
        // The token returned by register is saved before home() runs, so the screen starts signed
        // in.
        new TokenManager(AppModule.preferences()).saveToken(ApiClient.createService(ApiService.class)
                .register("Ann", "suggest" + System.nanoTime() + "@example.org", "secret").blockingFirst());
        HomeFragment home = home();
        home.homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_post)).setText("More anime, please");
        StartDriver.tap(form.findViewById(R.id.view_report));
        // Settling gives the sent suggestion time to reach the backend and for its reply to close
        // the form.
        StartDriver.settle(Duration.ofSeconds(2));
        assertFalse(form.isShowing());
        assertEquals(home.getString(R.string.suggest_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutATokenSuggestionsShowTheSignInWarning() throws Exception {
        StartDriver.startBackend();
        HomeFragment home = home();
        home.homeBinding.navigationView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // A dialog without the post field shows that the warning, not the form, was opened.
        assertNull(warning.findViewById(R.id.et_post));
    }
}
