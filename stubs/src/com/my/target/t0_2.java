package com.my.target;

/** Stand-in for an internal of the myTarget SDK, t0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class t0_2 {
    private t0_2() {}

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
