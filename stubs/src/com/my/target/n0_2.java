package com.my.target;

/** Stand-in for an internal of the myTarget SDK, n0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class n0_2 {
    private n0_2() {}

    public static void c(Object p0, Object p1, Object p2) {
    }
}
