package com.my.target;

/** Stand-in for an internal of the myTarget SDK, j6_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class j6_2 {
    private j6_2() {}

    /** Its touch handler (a type only). */
    public static final class b_2 {
        private b_2() {}
    }

    /** Handles a touch; never consumed here. */
    public static boolean a(Object handler, Object view, Object event) {
        return false;
    }
}
