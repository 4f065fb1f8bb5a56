package com.stripe.android.payments.paymentlauncher;

/** Stand-in for Stripe Android SDK's PaymentLauncherConfirmationActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentLauncherConfirmationActivity {

    public static void h(Object p0, Object p1) {
    }
}
