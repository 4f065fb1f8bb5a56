package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.stripe.android.Stripe;
import com.stripe.android.view.CardInputWidget;
import com.torbetix.ui.payment.Payment;
import com.torbetix.ui.payment.PaymentPaypal;
import com.torbetix.ui.payment.PaymentStripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.plans.PlansAdapter;
import backend.BackendServer;
import network.ApiService;

/**
 * From the app's start: a signed-in user opens the plans from the home drawer and picks one; the
 * server's payment method ("All", or "Paypal") opens the payment screen. The card and PayPal stand-ins
 * answer unpaid and the screen says so; once the test approves the payment, the backend records the
 * plan and the profile turns premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private ApiService api;
    private StartDriver driver;

    /** Starts the app signed in, opens the plans from the home drawer and picks the first. */
    private Activity pickAPlan() throws Exception {
        api = StartDriver.signUp("pay" + System.nanoTime() + "@example.org");
        driver = new StartDriver();
        Activity main = driver.launchToHome();
        StartDriver.openDrawer(main);
        StartDriver.tap(StartDriver.home(main).drawerHeaderBinding.btnSubscribe);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        return tapFirstPlan(ShadowDialog.getLatestDialog());
    }

    private Activity tapFirstPlan(Dialog plans) throws Exception {
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        View root = plans.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StartDriver.tap(((PlansAdapter.PlanViewHolder) list.findViewHolderForAdapterPosition(0)).binding.planCard);
        return driver.follow(Duration.ZERO, Duration.ofMillis(300));
    }

    @Test
    public void aPlanFromTheDrawerIsPaidByCardOnlyOnceTheCardIsApproved() throws Exception {
        StartDriver.startBackend();
        Payment payment = (Payment) pickAPlan();
        anIncompleteCardGivesTheFormBack(payment);
        aDeclinedCardGivesTheFormBack(payment);
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());

        // The user pays again from the form.
        Dialog plans = ShadowDialog.getLatestDialog();
        Stripe.approveNextForTest("pm_card");
        StartDriver.tap(payment.findViewById(R.id.sumbit_subscribe));
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != plans);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching));
        assertEquals(1, api.user().blockingFirst().getPremium().intValue());
        assertEquals("stripe", api.user().blockingFirst().getType());
    }

    /** With "Stripe" as the server's method the card screen has no PayPal: a declined or incomplete card gives the form back. */
    @Test
    public void withStripeAsTheServersMethodTheFormComesBackForAnotherTry() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("ads", "payment_method", "Stripe");
        PaymentStripe payment = (PaymentStripe) pickAPlan();
        aDeclinedCardGivesTheFormBack(payment);
        anIncompleteCardGivesTheFormBack(payment);
    }

    /** The stand-in declines the card: the screen says so and gives the form back. */
    private static void aDeclinedCardGivesTheFormBack(Payment payment) throws InterruptedException {
        StartDriver.tap(payment.findViewById(R.id.sumbit_subscribe));
        StartDriver.settle(Duration.ofMillis(300));
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        assertEquals(View.GONE, payment.loader.getVisibility());
    }

    /** The user clears the card and taps pay: the form comes back, and the card is typed again. */
    private static void anIncompleteCardGivesTheFormBack(Payment payment) {
        CardInputWidget card = payment.findViewById(R.id.cardInputWidget);
        card.clear();
        StartDriver.tap(payment.findViewById(R.id.sumbit_subscribe));
        assertEquals(View.VISIBLE, payment.formContainer.getVisibility());
        assertEquals(View.GONE, payment.loader.getVisibility());
        card.setCardNumber("4242424242424242");
    }

    @Test
    public void withPaypalAsTheServersMethodTheApprovedOrderIsRecorded() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("ads", "payment_method", "Paypal");
        PaymentPaypal payment = (PaymentPaypal) pickAPlan();
        StartDriver.tap(payment.findViewById(R.id.paypal_method));
        StartDriver.settle(Duration.ofMillis(300));
        assertEquals("The payment was cancelled.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());

        PayPalButton.approveNextForTest("order-1");
        StartDriver.tap(payment.findViewById(R.id.paypal_method));
        StartDriver.await(() -> api.user().blockingFirst().getPremium() == 1);
        assertEquals("paypal", api.user().blockingFirst().getType());
    }
}
