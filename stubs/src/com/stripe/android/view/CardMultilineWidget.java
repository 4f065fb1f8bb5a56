package com.stripe.android.view;

/** Stand-in for an internal of Stripe Android SDK (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class CardMultilineWidget {

    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0, Object p1, Object p2) {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }

    public static void d(Object p0, Object p1, Object p2) {
    }
}
