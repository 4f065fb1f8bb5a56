package com.stripe.android.paymentsheet;

/** Stand-in for an internal of Stripe Android SDK (not served here): only what the app calls. */
public class PaymentOptionContract {

    public static class Args {
    }
}
