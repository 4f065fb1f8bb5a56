package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's StartAppAd (not served here): only what the app calls. */
public class StartAppAd {
}
