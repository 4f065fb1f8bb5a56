package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionsActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentOptionsActivity {

    public static void p(Object p0, Object p1) {
    }

    public static void q(Object p0, Object p1) {
    }

    public static void s(Object p0, Object p1) {
    }

    public static void o(Object p0, Object p1, Object p2) {
    }

    public static void r(Object p0, Object p1, Object p2) {
    }
}
