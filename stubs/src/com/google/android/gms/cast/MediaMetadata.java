package com.google.android.gms.cast;

/** Stand-in for Google Cast's MediaMetadata (not served here): only what the app calls. */
public class MediaMetadata {
}
