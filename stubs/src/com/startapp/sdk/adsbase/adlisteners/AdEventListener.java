package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the StartApp SDK's AdEventListener (not served here): only what the app calls. */
public interface AdEventListener {
}
