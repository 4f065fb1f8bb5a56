package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (not served here): only what the app calls. */
public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
