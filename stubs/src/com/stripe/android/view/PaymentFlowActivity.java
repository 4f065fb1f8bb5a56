package com.stripe.android.view;

/** Stand-in for an internal of Stripe Android SDK (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentFlowActivity {

    public static void h(Object p0, Object p1, Object p2) {
    }
}
