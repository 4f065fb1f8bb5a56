package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAd (not served here): the ad unit that was served. */
public interface MaxAd {
    String getAdUnitId();
}
