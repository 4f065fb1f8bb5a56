package com.stripe.android.model;

/** Stand-in for Stripe Android SDK's PaymentMethod (not served here): only what the app calls. */
public class PaymentMethod {
}
