package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import network.ApiService;

/**
 * From the start: a user the test signed up and made premium by its own call opens the settings
 * tab and sees their name, email and the days left of the 30-day plan; the header's manage button
 * cancels the plan on the server, tells the user and starts the app again at the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHeaderFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void settingsTabShowsTheProfileAndDaysLeftAndCancels() throws Exception {
        StartDriver.startBackend();
        String email = "hdr" + System.nanoTime() + "@example.org";
        ApiService api = StartDriver.signUp(email);
        api.addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
        Activity main = new StartDriver().launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.settings);
        StartDriver.settle(Duration.ofMillis(500));
        SettingsConstants tab = (SettingsConstants) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        StartDriver.await(() -> tab.binding != null && email.contentEquals(tab.binding.userEmail.getText()));

        assertEquals("Ann", tab.binding.userName.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.premiumBadge.getVisibility());
        // Expiry is at the start of the 30th day from today, so 29 whole days are left.
        assertEquals("29", tab.binding.membershipExpireIn.getText().toString());
        assertEquals(View.VISIBLE, tab.binding.btnManageSubscription.getVisibility());

        StartDriver.tap(tab.binding.btnManageSubscription);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals("com.torbetix.ui.splash.SplashActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());
    }
}
