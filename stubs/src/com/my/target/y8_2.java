package com.my.target;

/** Stand-in for an internal of the myTarget SDK, y8_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class y8_2 {
    private y8_2() {}

    public static void a(Object p0, Object p1, Object p2) {
    }

    public static void b(Object p0, Object p1, Object p2) {
    }

    public static void c(Object p0, Object p1, Object p2) {
    }
}
