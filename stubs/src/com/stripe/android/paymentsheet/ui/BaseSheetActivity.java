package com.stripe.android.paymentsheet.ui;

/** Stand-in for Stripe Android SDK's BaseSheetActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class BaseSheetActivity {

    public static void l(Object p0) {
    }
}
