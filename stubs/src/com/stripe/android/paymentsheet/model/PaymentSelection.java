package com.stripe.android.paymentsheet.model;

/** Stand-in for Stripe Android SDK's PaymentSelection (not served here): a type only. */
public class PaymentSelection {
}
