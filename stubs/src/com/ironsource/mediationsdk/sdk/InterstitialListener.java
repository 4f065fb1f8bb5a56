package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's InterstitialListener (not served here): only what the app calls. */
public interface InterstitialListener {
}
