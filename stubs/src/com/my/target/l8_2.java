package com.my.target;

/** Stand-in for an internal of the myTarget SDK, l8_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class l8_2 {
    private l8_2() {}

    /** Told whether an image loaded. */
    public interface a_2 {
        void a(boolean loaded);
    }

    public static void a(Object p0, Object p1, Object p2, Object p3) {
    }
}
