package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, MediaItem (not served here): a type only. */
public final class ab_2 {
    private ab_2() {}
}
