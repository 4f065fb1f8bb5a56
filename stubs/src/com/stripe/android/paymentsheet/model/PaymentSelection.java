package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe Android SDK's PaymentSelection (not served here): only what the app calls. */
public class PaymentSelection {
}
