package com.criteo.publisher.advancednative;

/** Stand-in for the Criteo SDK's CriteoNativeAd (not served here): only what the app calls. */
public class CriteoNativeAd {
}
