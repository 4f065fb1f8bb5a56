package com.applovin.exoplayer2.m;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, VideoSize (not served here): a type only. */
public final class o_2 {
    private o_2() {}
}
