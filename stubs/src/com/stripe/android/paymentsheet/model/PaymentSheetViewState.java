package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe Android SDK's PaymentSheetViewState (not served here): a type only. */
public class PaymentSheetViewState {
}
