package com.stripe.android.view;

/** Stand-in for an internal of Stripe Android SDK (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentMethodsActivity {

    public static void i(Object p0, Object p1) {
    }

    public static void j(Object p0, Object p1) {
    }

    public static void k(Object p0, Object p1) {
    }
}
