package com.my.target;

/** Stand-in for an internal of the myTarget SDK, l_2 (not served here): holds a listener type. */
public final class l_2 {
    private l_2() {}

    /** a listener the app's holders implement. */
    public interface b_2 {
        default void a() {
        }

        default void a(q2_2 section, String area) {
        }
    }
}
