package com.stripe.android.core.model;

/** Stand-in for Stripe Android SDK's StripeModel (not served here): only what the app calls. */
public class StripeModel {
}
