package com.my.target;

/** Stand-in for an internal of the myTarget SDK, l0_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class l0_2 {
    private l0_2() {}

    public static void b(Object p0, Object p1) {
    }
}
