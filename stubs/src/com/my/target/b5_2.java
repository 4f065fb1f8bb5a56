package com.my.target;

/** Stand-in for an internal of the myTarget SDK, b5_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class b5_2 {
    private b5_2() {}

    public static void a(Object p0, Object p1) {
    }
}
