package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionsAdapter (not served here): only what the app calls. */
public class PaymentOptionsAdapter {

    public static class GooglePayViewHolder {
    }

    public static class Item {
    }

    public static class SavedPaymentMethodViewHolder {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }

    public static void d(Object p0, Object p1, Object p2) {
    }
}
