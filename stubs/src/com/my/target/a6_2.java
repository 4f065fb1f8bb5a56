package com.my.target;

/** Stand-in for an internal of the myTarget SDK, a6_2 (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class a6_2 {
    private a6_2() {}

    /** a listener the app's holders implement. */
    public interface d_2 {
        default void a() {
        }

        default void d() {
        }
    }

    /** Its touch handler (a type only). */
    public static final class e_2 {
        private e_2() {}

        /** a listener the app's holders implement. */
        public interface a_2 {
            default void a() {
            }

            default void a(q2_2 section, String area) {
            }
        }
    }

    public static void g(Object p0) {
    }

    /** Handles a touch; never consumed here. */
    public static boolean a(Object handler, Object view, Object event) {
        return false;
    }
}
