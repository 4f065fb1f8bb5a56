package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;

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

import java.time.Duration;

import backend.BackendServer;

/**
 * J38 from the start: a user the test signed up and made premium by its own call opens the settings
 * tab and sees their name, email and the days left of the 30-day plan.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsHeaderFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void settingsTabShowsTheProfileAndDaysLeft() throws Exception {
        StartDriver.startBackend();
        String email = "hdr" + System.nanoTime() + "@example.org";
        StartDriver.signUp(email).addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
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
    }
}
