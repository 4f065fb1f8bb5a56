package com.my.target;

/** Stand-in for an internal of the myTarget SDK, l4_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class l4_2 {
    private l4_2() {}

    public static void b(Object p0, Object p1, Object p2) {
    }
}
