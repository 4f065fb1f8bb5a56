package com.my.target;

/** Stand-in for an internal of the myTarget SDK, i_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class i_2 {
    private i_2() {}

    /** a listener the app's holders implement. */
    public interface c_2 {
        default void a() {
        }

        default void a(q2_2 section, String area) {
        }
    }

    public static void d(Object p0, Object p1, Object p2) {
    }
}
