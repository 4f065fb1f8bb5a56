package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, LoadEventInfo (not served here): a type only. */
public final class j_2 {
    private j_2() {}
}
