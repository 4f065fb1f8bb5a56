package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's BaseAddPaymentMethodFragment (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class BaseAddPaymentMethodFragment {

    public static void h(Object p0, Object p1) {
    }
}
