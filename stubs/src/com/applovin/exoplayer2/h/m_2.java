package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, MediaLoadData (not served here): a type only. */
public final class m_2 {
    private m_2() {}
}
