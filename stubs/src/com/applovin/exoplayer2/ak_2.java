package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, Timeline (not served here): a type only. */
public final class ak_2 {
    private ak_2() {}
}
