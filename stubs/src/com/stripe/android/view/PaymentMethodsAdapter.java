package com.stripe.android.view;

/** Stand-in for Stripe Android SDK's PaymentMethodsAdapter (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentMethodsAdapter {

    public static void c(Object p0, Object p1) {
    }

    public static void d(Object p0, Object p1) {
    }

    public static void f(Object p0, Object p1) {
    }

    public static void g(Object p0, Object p1, Object p2) {
    }
}
