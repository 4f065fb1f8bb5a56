package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionResult (not served here): only what the app calls. */
public class PaymentOptionResult {
}
