package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's GooglePayPaymentMethodLauncher (not served here): only what the app calls. */
public class GooglePayPaymentMethodLauncher {

    public static class Result {
    }
}
