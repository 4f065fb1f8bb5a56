package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, MediaMetadata (not served here): a type only. */
public final class ac_2 {
    private ac_2() {}
}
