package com.applovin.exoplayer2.l;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, FlagSet (not served here): a type only. */
public final class m_2 {
    private m_2() {}
}
