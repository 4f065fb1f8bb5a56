package com.facebook.ads;

/** Stand-in for Meta Audience Network's AdSize (not served here): only what the app calls. */
public enum AdSize {
    BANNER_HEIGHT_50
}
