package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, TrackGroupArray (not served here): a type only. */
public final class ad_2 {
    private ad_2() {}
}
