package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, MediaSourceEventListener (not served here): its event dispatcher's static methods do nothing. */
public interface q_2 {
    /** The event dispatcher. */
    final class a_2 {
        private a_2() {}

        public static void c(Object p0, Object p1, Object p2) {
        }
    }
}
