package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's CastState (not served here): only what the app calls. */
public class CastState {
}
