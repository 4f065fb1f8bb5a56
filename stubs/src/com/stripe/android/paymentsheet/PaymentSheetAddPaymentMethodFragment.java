package com.stripe.android.paymentsheet;

/** Stand-in for Stripe Android SDK's PaymentSheetAddPaymentMethodFragment (not served here): only what the app calls. */
public class PaymentSheetAddPaymentMethodFragment {
}
