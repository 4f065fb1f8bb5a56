package com.stripe.android.paymentsheet;

/** Stand-in for an internal of Stripe Android SDK (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentSheetActivity {

    public static void o(Object p0, Object p1) {
    }

    public static void p(Object p0, Object p1) {
    }

    public static void q(Object p0, Object p1) {
    }

    public static void r(Object p0, Object p1) {
    }

    public static void t(Object p0, Object p1) {
    }

    public static void u(Object p0, Object p1) {
    }

    public static void v(Object p0, Object p1) {
    }

    public static void w(Object p0, Object p1) {
    }

    public static void x(Object p0, Object p1) {
    }

    public static void y(Object p0, Object p1) {
    }

    public static void z(Object p0, Object p1) {
    }
}
