package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe Android SDK's PaymentResult (not served here): a type only. */
public class PaymentResult {
}
