package com.applovin.exoplayer2.audio;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer g_2 (not served here): only what the app calls. */
public class g_2 {
}
