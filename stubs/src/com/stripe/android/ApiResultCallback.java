package com.stripe.android;

/** Stand-in for Stripe Android SDK's ApiResultCallback (not served here): only what the app calls. */
public interface ApiResultCallback {
}
