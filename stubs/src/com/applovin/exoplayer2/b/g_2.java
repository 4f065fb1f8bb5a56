package com.applovin.exoplayer2.b;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, AudioRendererEventListener (not served here): its event dispatcher's static methods do nothing. */
public interface g_2 {
    /** The event dispatcher. */
    final class a_2 {
        private a_2() {}

        public static void c(Object p0, Object p1) {
        }

        public static void f(Object p0, Object p1, Object p2) {
        }

        public static void g(Object p0, Object p1) {
        }
    }
}
