package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's BasePaymentMethodsListFragment (not served here): only what the app calls. */
public class BasePaymentMethodsListFragment {
}
