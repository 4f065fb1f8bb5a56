package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, q0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class q0_2 {
    private q0_2() {}

    public static void b(Object p0, Object p1, Object p2) {
    }
}
