package com.my.target;

/** Stand-in for an internal of the myTarget SDK, y5_2 (not served here): holds a listener type. */
public final class y5_2 {
    private y5_2() {}

    /** a listener the app's holders implement. */
    public interface a_2 {
        default void a() {
        }

        default void a(q2_2 section, String area) {
        }
    }
}
