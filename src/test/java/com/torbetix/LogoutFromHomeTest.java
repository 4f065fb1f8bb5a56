package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.internal.FacebookInitProvider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.di2.AppModule;
import app.home.HomeFragment;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import tokens.TokenManager;

/**
 * A signed-in user's account button in the home drawer's header logs out: the token is
 * cleared and the splash starts again, which goes on to the home rows as a fresh start does.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void accountButtonOfASignedInUserClearsTheTokenAndStartsTheSplash() throws Exception {
        StartDriver.startBackend();
        // The manifest's provider that starts the Facebook SDK on a device; Robolectric creates none by itself.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.torbetix.FacebookInitProvider");
        String email = "logout" + System.nanoTime() + "@example.org";
        TokenManager tokens = new TokenManager(AppModule.preferences());
        tokens.saveToken(ApiClient.createService(ApiService.class)
                .register("Ann", email, "secret").blockingFirst());
        assertNotNull(tokens.getToken().getAccessToken());
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        HomeFragment home = null;
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) home = (HomeFragment) fragment;
        }
        assertNotNull(home);
        assertEquals(email, home.drawerHeaderBinding.userEmail.getText().toString());
        StartDriver.openDrawer(home.requireActivity());
        StartDriver.tap(home.drawerHeaderBinding.accountButton);
        StartDriver.settle(Duration.ofMillis(500));

        assertNull(tokens.getToken().getAccessToken());
        Activity splash = driver.follow(Duration.ZERO, Duration.ofMillis(500));
        assertEquals("com.torbetix.ui.splash.SplashActivity", splash.getClass().getName());
        // The stored settings went with the log out: the app's own API code loads them again.
        Activity again = driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(3));
        assertEquals("com.torbetix.ui.base.BaseActivity", again.getClass().getName());
        assertTrue(StartDriver.texts(again).toString(), StartDriver.texts(again).contains("Iron Harbor"));
    }
}
