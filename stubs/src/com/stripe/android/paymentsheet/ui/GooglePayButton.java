package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's GooglePayButton (not served here): a type only. */
public class GooglePayButton {
}
