package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's GooglePayLauncher (not served here): only what the app calls. */
public class GooglePayLauncher {

    public static class Result {
    }
}
