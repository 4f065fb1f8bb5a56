package com.applovin.exoplayer2.j;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, TrackSelectionArray (not served here): a type only. */
public final class h_2 {
    private h_2() {}
}
