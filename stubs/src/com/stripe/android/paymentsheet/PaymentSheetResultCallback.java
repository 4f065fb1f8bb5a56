package com.stripe.android.paymentsheet;

/** Stand-in for an internal of Stripe Android SDK (not served here): a type only. */
public interface PaymentSheetResultCallback {
}
