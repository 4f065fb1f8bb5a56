package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's Session (not served here): only what the app calls. */
public class Session {
}
