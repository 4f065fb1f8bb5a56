package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, Player (not served here): types only. */
public interface an {
    /** The player's commands. */
    final class a_2 {
        private a_2() {}
    }

    /** A playback position. */
    final class e_2 {
        private e_2() {}
    }
}
