package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's DefaultGooglePayRepository (not served here): only what the app calls. */
public class DefaultGooglePayRepository {
}
