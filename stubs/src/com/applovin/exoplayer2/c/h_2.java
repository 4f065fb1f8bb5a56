package com.applovin.exoplayer2.c;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, DecoderReuseEvaluation (not served here): a type only. */
public final class h_2 {
    private h_2() {}
}
