package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's GooglePayPaymentMethodLauncherActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class GooglePayPaymentMethodLauncherActivity {

    public static void h(Object p0, Object p1) {
    }
}
