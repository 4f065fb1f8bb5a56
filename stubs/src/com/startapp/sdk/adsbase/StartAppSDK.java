package com.startapp.sdk.adsbase;

/** Stand-in for the StartApp SDK's StartAppSDK (not served here): only what the app calls. */
public class StartAppSDK {
}
