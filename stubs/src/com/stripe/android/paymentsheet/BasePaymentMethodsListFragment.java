package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's BasePaymentMethodsListFragment (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class BasePaymentMethodsListFragment {

    public static void h(Object p0, Object p1) {
    }

    public static void j(Object p0, Object p1, Object p2, Object p3) {
    }
}
