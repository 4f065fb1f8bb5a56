package com.stripe.android.paymentsheet;

/** Stand-in for an internal of Stripe Android SDK (not served here): only what the app calls. */
public class DefaultPaymentSheetLauncher {

    public static void a(Object p0, Object p1) {
    }

    public static void b(Object p0, Object p1) {
    }

    public static void c(Object p0, Object p1) {
    }
}
