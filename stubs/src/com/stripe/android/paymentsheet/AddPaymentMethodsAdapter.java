package com.stripe.android.paymentsheet;

/** Stand-in for an internal of Stripe Android SDK (not served here): only what the app calls. */
public class AddPaymentMethodsAdapter {

    public static class AddPaymentMethodViewHolder {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }
}
