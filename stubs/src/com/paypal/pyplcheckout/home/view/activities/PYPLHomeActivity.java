package com.paypal.pyplcheckout.home.view.activities;

/** Stand-in for PayPal checkout SDK's PYPLHomeActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class PYPLHomeActivity {

    public static void h(Object p0, Object p1) {
    }
}
