package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, w_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class w_2 {
    private w_2() {}

    public static void b(Object p0, Object p1, Object p2, Object p3) {
    }
}
