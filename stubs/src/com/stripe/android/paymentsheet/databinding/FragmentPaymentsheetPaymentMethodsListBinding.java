package com.stripe.android.paymentsheet.databinding;

/** Stand-in for Stripe Android SDK's FragmentPaymentsheetPaymentMethodsListBinding (not served here): a type only. */
public class FragmentPaymentsheetPaymentMethodsListBinding {
}
