package com.applovin.exoplayer2.l;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer w_2 (not served here): only what the app calls. */
public class w_2 {
}
