package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionResult (not served here): a type only. */
public class PaymentOptionResult {
}
