package com.paypal.pyplcheckout.navigation.interfaces;

/** Stand-in for PayPal checkout SDK's ContentView (not served here): only what the app calls. */
public class ContentView {
}
