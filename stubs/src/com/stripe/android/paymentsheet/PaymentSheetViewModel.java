package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetViewModel (not served here): only what the app calls. */
public class PaymentSheetViewModel {

    public static class CheckoutIdentifier {
    }

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
