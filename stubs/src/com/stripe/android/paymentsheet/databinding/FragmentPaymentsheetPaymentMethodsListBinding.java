package com.stripe.android.paymentsheet.databinding;

/** Stand-in for Stripe Android SDK's FragmentPaymentsheetPaymentMethodsListBinding (not served here): only what the app calls. */
public class FragmentPaymentsheetPaymentMethodsListBinding {
}
