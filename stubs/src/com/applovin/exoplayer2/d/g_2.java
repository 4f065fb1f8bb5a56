package com.applovin.exoplayer2.d;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, DrmSessionEventListener (not served here): its event dispatcher's static methods do nothing. */
public interface g_2 {
    /** The event dispatcher. */
    final class a_2 {
        private a_2() {}

        public static void a(Object p0, Object p1, Object p2) {
        }
    }
}
