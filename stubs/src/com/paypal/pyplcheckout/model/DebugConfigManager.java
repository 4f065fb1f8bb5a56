package com.paypal.pyplcheckout.model;

/** Stand-in for PayPal checkout SDK's DebugConfigManager (not served here): only what the app calls. */
public class DebugConfigManager {

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
