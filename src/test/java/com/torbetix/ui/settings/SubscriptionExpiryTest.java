/*
 * Drives the settings activity's expiry check twice for one freshly signed-up user whose plan is
 * recorded through the PayPal call. The first check runs while the plan is current and must change
 * nothing; then the backend ends the subscription, and the second check must toast and drop the
 * server's premium flag from 1 to 0.
 */
package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import network.ApiService;

/**
 * The expiry rule on the settings screen (checkSubscriptionExpiry): a PayPal subscription before
 * its end date is left alone; past it, it is ended on the server and the user is told.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionExpiryTest {

    /**
     * Runs after each test, failed ones included, so the server started inside the test is always
     * stopped.
     */
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void onlyASubscriptionPastItsEndDateIsEnded() throws Exception {
        StartDriver.startBackend();
        // The nanoTime suffix makes the address differ on every run.
        String email = "expiry" + System.nanoTime() + "@example.org";
        ApiService api = StartDriver.signUp(email);
        // execute() sends the call synchronously, so the plan is on the server before the activity
        // is built.
        api.updatePaypal("1", "order-1", "Monthly", "30", "paypal").execute();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // The user is fetched fresh each time; blockingFirst waits for the first emission.
        settings.checkSubscriptionExpiry(api.user().blockingFirst());
        // Lets queued work run before asserting that no toast appeared and premium stays 1.
        StartDriver.settle(Duration.ofMillis(500));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, api.user().blockingFirst().getPremium().intValue());

        BackendServer.endSubscriptionOf(email);
        settings.checkSubscriptionExpiry(api.user().blockingFirst());
        // Waits for the toast rather than a fixed delay, since the ending call answers later.
        StartDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());
    }
}
