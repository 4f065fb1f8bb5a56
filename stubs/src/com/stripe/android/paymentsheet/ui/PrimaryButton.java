package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's PrimaryButton (not served here): a type only. */
public class PrimaryButton {
}
