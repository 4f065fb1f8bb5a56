package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's AdEvent (not served here): only what the app calls. */
public interface AdEvent {
}
