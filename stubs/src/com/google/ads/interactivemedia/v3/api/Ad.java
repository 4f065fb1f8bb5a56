package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's Ad (not served here): only what the app calls. */
public interface Ad {
    boolean isSkippable();
}
