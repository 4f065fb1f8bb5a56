package com.startapp.sdk.adsbase.adlisteners;

/** Stand-in for the StartApp SDK's AdDisplayListener (not served here): only what the app calls. */
public interface AdDisplayListener {
}
