/*
 * Runs the PayPal branch of the Payment screen against a local backend, one fresh account per
 * test. Before each test a new user is registered and its token and the app config are saved to
 * the shared preferences, and the first plan of user "code" is loaded. open() starts Payment with
 * that plan. Each test then reads the user back through the same API to check its type and premium
 * flag, and after each test the backend is stopped.
 */
package com.torbetix.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.model.plans.Plan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.di2.AppModule;
import backend.BackendServer;
import network.ApiClient;
import network.ApiService;
import settings.SettingsProvider;
import tokens.TokenManager;

/**
 * The PayPal branch on the payment screen ("All"; the card branch from the start:
 * SubscribeFromStartTest): the checkout stand-in answers cancelled unless the test approves the
 * order; only then is it captured, recorded by the backend, and the profile turns premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private ApiService api;
    private Plan plan;

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Before
    public void signIn() throws Exception {
        StartDriver.startBackend();
        api = ApiClient.createService(ApiService.class);
        new SettingsProvider(AppModule.preferences()).saveConfig(api.selectApp().blockingFirst());
        new TokenManager(AppModule.preferences()).saveToken(
                api.register("Pay", "pay" + System.nanoTime() + "@example.org", "secret").blockingFirst());
        // Only the first plan is used, so the list must hold at least one entry or get(0) throws.
        plan = api.findUserById("code").blockingFirst().getPlans().get(0);
    }

    private Payment open() {
        // The plan travels under the extra key "payment", which the screen reads on create.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment.class).putExtra("payment", plan);
        return Robolectric.buildActivity(Payment.class, intent).setup().get();
    }

    @Test
    public void anApprovedPaypalOrderIsCapturedAndRecorded() {
        Payment screen = open();
        // The approval is armed before the tap, since it applies only to the next checkout that
        // the button starts.
        PayPalButton.approveNextForTest("order-1");
        StartDriver.tap(screen.findViewById(R.id.paypal_method));
        // Because the capture and the backend call run off the main thread, the test polls until a
        // dialog shows and takes that as the end of the flow.
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("paypal", api.user().blockingFirst().getType());
        assertEquals(1, api.user().blockingFirst().getPremium().intValue());
    }

    @Test
    public void aCancelledPaypalCheckoutRecordsNothing() {
        Payment screen = open();
        StartDriver.tap(screen.findViewById(R.id.paypal_method));
        // One idle runs the work already posted to the main looper, which is enough for the cancel
        // toast to appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The payment was cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());
    }

    /**
     * Checks the condition, sleeps 20 ms and idles the main looper, for at most 10 000 ms (about
     * 500 rounds), then checks once more and fails if it is still false.
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of ending the wait early as a pass.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("the screen never reached the expected state");
        }
    }
}
