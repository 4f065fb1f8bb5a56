package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;
import network.ApiService;

/**
 * From the app's start, for a user whose card payment the test made the backend record: the home
 * drawer's premium button cancels the subscription; and a subscription past its end is found expired
 * at the start. Either way the user is told and the app starts again at the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelSubscriptionFromStartTest {

    private String email;
    private ApiService api;

    @Before
    public void subscribe() throws Exception {
        StartDriver.startBackend();
        email = "sub" + System.nanoTime() + "@example.org";
        api = StartDriver.signUp(email);
        api.addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private Activity start() throws Exception {
        StartDriver driver = new StartDriver();
        return driver.launchToHome();
    }

    @Test
    public void thePremiumButtonCancelsTheSubscription() throws Exception {
        Activity main = start();
        StartDriver.openDrawer(main);
        StartDriver.tap(StartDriver.home(main).drawerHeaderBinding.premiumButton);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertSplash(main);
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());
    }

    @Test
    public void aSubscriptionPastItsEndIsEndedAtTheStart() throws Exception {
        BackendServer.endSubscriptionOf(email);
        Activity main = start();
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertSplash(main);
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());
    }

    private static void assertSplash(Activity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torbetix.ui.splash.SplashActivity", next.getComponent().getClassName());
    }
}
