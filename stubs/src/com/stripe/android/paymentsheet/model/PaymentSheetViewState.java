package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe Android SDK's PaymentSheetViewState (not served here): only what the app calls. */
public class PaymentSheetViewState {
}
