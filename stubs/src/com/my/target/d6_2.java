package com.my.target;

/** Stand-in for an internal of the myTarget SDK, d6_2 (not served here): holds a listener type. */
public final class d6_2 {
    private d6_2() {}

    /** a listener the app's holders implement. */
    public interface a_2 {
        default void a() {
        }

        default void d() {
        }
    }
}
