package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, Format (not served here): a type only. */
public final class v_2 {
    private v_2() {}
}
