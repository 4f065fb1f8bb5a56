package com.applovin.exoplayer2.h;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer m_2 (not served here): only what the app calls. */
public class m_2 {
}
