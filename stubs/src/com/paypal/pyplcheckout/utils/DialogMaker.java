package com.paypal.pyplcheckout.utils;

/** Stand-in for PayPal checkout SDK's DialogMaker (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class DialogMaker {

    public static void h(Object p0, Object p1, Object p2, Object p3) {
    }

    public static void i(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }
}
