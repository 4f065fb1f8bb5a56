package com.google.android.gms.cast.framework.media;

/** Stand-in for Google Cast's RemoteMediaClient (not served here): only what the app calls. */
public class RemoteMediaClient {
}
