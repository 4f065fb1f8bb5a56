package com.my.target;

/** Stand-in for an internal of the myTarget SDK, r6_2 (not served here): holds a listener type. */
public final class r6_2 {
    private r6_2() {}

    /** a listener the app's holders implement. */
    public interface d_2 {
        default void a() {
        }

        default void a(q2_2 section, String area) {
        }
    }
}
