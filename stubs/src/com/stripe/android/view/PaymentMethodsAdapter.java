package com.stripe.android.view;

/** Stand-in for Stripe Android SDK's PaymentMethodsAdapter (not served here): only what the app calls. */
public class PaymentMethodsAdapter {
}
