package com.applovin.exoplayer2.m;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, VideoRendererEventListener (not served here): its event dispatcher's static methods do nothing. */
public interface n_2 {
    /** The event dispatcher. */
    final class a_2 {
        private a_2() {}

        public static void a(Object p0, Object p1) {
        }

        public static void c(Object p0, Object p1, Object p2) {
        }

        public static void f(Object p0, Object p1) {
        }

        public static void h(Object p0, Object p1) {
        }
    }
}
