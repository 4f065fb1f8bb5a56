package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's IntroductoryOverlay (not served here): only what the app calls. */
public interface IntroductoryOverlay {
}
