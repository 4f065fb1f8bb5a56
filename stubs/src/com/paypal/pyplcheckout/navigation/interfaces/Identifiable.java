package com.paypal.pyplcheckout.navigation.interfaces;

/** Stand-in for PayPal checkout SDK's Identifiable (not served here): a type only. */
public class Identifiable {
}
