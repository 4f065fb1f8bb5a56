package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's PrimaryButton (not served here): only what the app calls. */
public class PrimaryButton {
}
