package com.stripe.android.core.model;

/** Stand-in for Stripe Android SDK's StripeModel (not served here): a type only. */
public interface StripeModel {
}
