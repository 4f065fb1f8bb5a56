package com.stripe.android.view;

/** Stand-in for an internal of Stripe Android SDK (not served here): only what the app calls. */
public class AddPaymentMethodActivity {

    public static void h(Object p0, Object p1) {
    }

    public static void i(Object p0, Object p1) {
    }
}
