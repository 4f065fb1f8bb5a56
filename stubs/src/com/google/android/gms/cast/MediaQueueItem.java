package com.google.android.gms.cast;

/** Stand-in for Google Cast's MediaQueueItem (not served here): only what the app calls. */
public class MediaQueueItem {
}
