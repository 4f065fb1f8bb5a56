package com.torbetix.ui.payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.torbetix.R;

import app.ads2.SwitchObserver;
import app.payment.listeners.PaymentStripeClickListener;

/**
 * Pays for the plan in the extra "payment" with a card (Stripe), for the payment method "Stripe": the form of
 * {@link Payment} without PayPal; the card's payment method goes to the backend's addPlanToUser; SwitchObserver
 * then shows the success dialog.
 */
public class PaymentStripe extends Payment {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.paypal_method).setVisibility(View.GONE);
        findViewById(R.id.sumbit_subscribe).setOnClickListener(new PaymentStripeClickListener(this, 0));
    }

    /** Charges the plan to the Stripe payment method with this id. */
    @Override
    public void processPayment(String paymentMethodId) {
        viewModel.addPlanToUser(paymentMethodId, plan.getStripePlanId(), plan.getPrice(), plan.getPackName(),
                plan.getPackDuration()).observe(this, new SwitchObserver(this));
    }
}
