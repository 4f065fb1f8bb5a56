package com.paypal.pyplcheckout.utils;

/** Stand-in for PayPal checkout SDK's DialogMaker (not served here): only what the app calls. */
public class DialogMaker {
}
