package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's StripeGooglePayActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class StripeGooglePayActivity {

    public static void i(Object p0, Object p1) {
    }
}
