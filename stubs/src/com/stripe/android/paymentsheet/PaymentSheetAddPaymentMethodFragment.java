package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetAddPaymentMethodFragment (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentSheetAddPaymentMethodFragment {

    public static void k(Object p0, Object p1) {
    }

    public static void l(Object p0, Object p1) {
    }

    public static void m(Object p0, Object p1) {
    }
}
