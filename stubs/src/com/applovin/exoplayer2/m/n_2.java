package com.applovin.exoplayer2.m;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer n_2 (not served here): only what the app calls. */
public class n_2 {
}
