package com.applovin.exoplayer2;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer an (not served here): only what the app calls. */
public class an {
}
