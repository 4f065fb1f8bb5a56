package com.stripe.android.googlepaylauncher;

/** Stand-in for Stripe Android SDK's GooglePayPaymentMethodLauncherActivity (not served here): only what the app calls. */
public class GooglePayPaymentMethodLauncherActivity {
}
