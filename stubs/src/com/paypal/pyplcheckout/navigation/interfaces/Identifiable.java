package com.paypal.pyplcheckout.navigation.interfaces;

/** Stand-in for PayPal checkout SDK's Identifiable (not served here): only what the app calls. */
public class Identifiable {
}
