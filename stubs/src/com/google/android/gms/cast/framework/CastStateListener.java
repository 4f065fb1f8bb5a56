package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's CastStateListener (not served here): only what the app calls. */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
