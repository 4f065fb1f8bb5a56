package com.applovin.exoplayer2.a;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, AnalyticsListener (not served here): a type only. */
public interface b_2 {
    /** The event time (a type only). */
    final class a_2 {
        private a_2() {}
    }
}
