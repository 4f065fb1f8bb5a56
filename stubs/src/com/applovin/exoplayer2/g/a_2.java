package com.applovin.exoplayer2.g;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, Metadata (not served here): a type only. */
public final class a_2 {
    private a_2() {}
}
