package com.stripe.android.view;

/** Stand-in for Stripe Android SDK's AddPaymentMethodListAdapter (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class AddPaymentMethodListAdapter {

    public static void c(Object p0, Object p1, Object p2) {
    }
}
