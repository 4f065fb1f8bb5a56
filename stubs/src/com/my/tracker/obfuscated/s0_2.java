package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, s0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class s0_2 {
    private s0_2() {}

    public static void c(Object p0, Object p1) {
    }
}
