package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer ad_2 (not served here): only what the app calls. */
public class ad_2 {
}
