package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentOptionsAdapter (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PaymentOptionsAdapter {

    public static class GooglePayViewHolder {
    }

    public static class Item {
        /** A saved payment method row. */
        public static class SavedPaymentMethod {
        }
    }

    public static class SavedPaymentMethodViewHolder {
        public static void a(Object p0, Object p1) {
        }
    }

    public static void c(Object p0, Object p1, Object p2) {
    }

    public static void d(Object p0, Object p1, Object p2) {
    }
}
