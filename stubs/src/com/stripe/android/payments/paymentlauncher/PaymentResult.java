package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe Android SDK's PaymentResult (not served here): only what the app calls. */
public class PaymentResult {
}
