package com.stripe.android.model;

/** Stand-in for Stripe Android SDK's PaymentMethodCreateParams (not served here): a type only. */
public class PaymentMethodCreateParams {
}
