package com.paypal.pyplcheckout.model;

/** Stand-in for PayPal checkout SDK's DebugConfigManager (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class DebugConfigManager {

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
