package com.google.android.gms.cast.framework;

/** Stand-in for Google Cast's SessionManager (not served here): only what the app calls. */
public class SessionManager {
}
