package com.stripe.android.view;

/** Stand-in for Stripe Android SDK's PaymentMethodsAdapter (not served here): only what the app calls. */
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
