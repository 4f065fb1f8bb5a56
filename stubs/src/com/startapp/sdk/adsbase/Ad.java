package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's Ad (not served here): only what the app calls. */
public class Ad {
}
