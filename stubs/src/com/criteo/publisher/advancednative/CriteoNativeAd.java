package com.criteo.publisher.advancednative;

/** Stand-in for the Criteo SDK's CriteoNativeAd (not served here): a type only. */
public final class CriteoNativeAd {
    private CriteoNativeAd() {}
}
