package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.Stripe;
import com.torbetix.ui.payment.Payment;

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
 * J35 from the app's start: a signed-in user opens the plans from the home drawer and picks one; the
 * server's payment method ("All") opens the payment screen. The card stand-in answers unpaid and the
 * screen says so; once the test approves the card, the backend records the plan and the profile turns
 * premium.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscribeFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aPlanFromTheDrawerIsPaidByCardOnlyOnceTheCardIsApproved() throws Exception {
        StartDriver.startBackend();
        ApiService api = StartDriver.signUp("pay" + System.nanoTime() + "@example.org");
        StartDriver driver = new StartDriver();
        driver.launch(Duration.ofMillis(500));
        Activity main = driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(3));
        StartDriver.home(main).drawerHeaderBinding.btnSubscribe.performClick();
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView list = plans.findViewById(R.id.recycler_view_plans);
        View root = plans.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ((PlansAdapter.PlanViewHolder) list.findViewHolderForAdapterPosition(0)).binding.planCard.performClick();
        Payment payment = (Payment) driver.follow(Duration.ZERO, Duration.ofMillis(300));

        payment.findViewById(R.id.sumbit_subscribe).performClick();
        StartDriver.settle(Duration.ofMillis(300));
        assertEquals("Error : Your card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api.user().blockingFirst().getPremium().intValue());

        Stripe.approveNextForTest("pm_card");
        payment.findViewById(R.id.sumbit_subscribe).performClick();
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != plans);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching));
        assertEquals(1, api.user().blockingFirst().getPremium().intValue());
        assertEquals("stripe", api.user().blockingFirst().getType());
    }
}
