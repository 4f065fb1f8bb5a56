package com.paypal.pyplcheckout.model;

/** Stand-in for PayPal checkout SDK's DebugConfigManager (not served here): only what the app calls. */
public class DebugConfigManager {
}
