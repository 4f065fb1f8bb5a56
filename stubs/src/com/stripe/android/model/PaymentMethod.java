package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

/** Stand-in for Stripe Android SDK's PaymentMethod (not served here): only what the app calls. */
public class PaymentMethod implements StripeModel {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
