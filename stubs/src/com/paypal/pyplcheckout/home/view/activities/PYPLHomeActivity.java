package com.paypal.pyplcheckout.home.view.activities;

/** Stand-in for PayPal checkout SDK's PYPLHomeActivity (not served here): only what the app calls. */
public class PYPLHomeActivity {
}
