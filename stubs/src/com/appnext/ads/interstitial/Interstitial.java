package com.appnext.ads.interstitial;

/** Stand-in for the Appnext SDK's Interstitial (not served here): only what the app calls. */
public class Interstitial {
}
