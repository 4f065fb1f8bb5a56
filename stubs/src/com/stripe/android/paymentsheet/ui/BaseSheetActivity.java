package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's BaseSheetActivity (not served here): only what the app calls. */
public class BaseSheetActivity {
}
