package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionsAdapter (not served here): only what the app calls. */
public class PaymentOptionsAdapter {
}
