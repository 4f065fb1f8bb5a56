package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's GooglePayButton (not served here): only what the app calls. */
public class GooglePayButton {
}
