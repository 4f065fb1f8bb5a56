package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the StartApp SDK's VideoListener (not served here): only what the app calls. */
public interface VideoListener {
    void onVideoCompleted();
}
