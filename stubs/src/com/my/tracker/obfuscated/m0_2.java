package com.my.tracker.obfuscated;

/** Stand-in for an internal of the myTracker SDK, m0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class m0_2 {
    private m0_2() {}

    /** An item type (a type only). */
    public static final class b_2 {
        private b_2() {}
    }

    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0, Object p1, Object p2, Object p3) {
    }
}
