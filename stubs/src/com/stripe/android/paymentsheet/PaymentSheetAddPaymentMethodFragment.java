package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetAddPaymentMethodFragment (not served here): only what the app calls. */
public class PaymentSheetAddPaymentMethodFragment {

    public static void k(Object p0, Object p1) {
    }

    public static void l(Object p0, Object p1) {
    }

    public static void m(Object p0, Object p1) {
    }
}
