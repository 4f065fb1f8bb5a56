package com.stripe.android.view;

/** Stand-in for an internal of Stripe Android SDK (not served here): only what the app calls. */
public class PaymentAuthWebChromeClient {

    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0, Object p1, Object p2) {
    }
}
