package com.google.android.gms.cast;

/** Stand-in for Google Cast's MediaStatus (not served here): only what the app calls. */
public class MediaStatus {
}
