package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, PlaybackParameters (not served here): a type only. */
public final class am {
    private am() {}
}
