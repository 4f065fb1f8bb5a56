package com.applovin.exoplayer2.m;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer o_2 (not served here): only what the app calls. */
public class o_2 {
}
