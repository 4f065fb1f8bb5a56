package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetViewModel (not served here): only what the app calls. */
public class PaymentSheetViewModel {
}
