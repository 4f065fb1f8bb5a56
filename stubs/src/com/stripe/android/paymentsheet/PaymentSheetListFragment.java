package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetListFragment (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentSheetListFragment {

    public static void k(Object p0, Object p1, Object p2) {
    }
}
