package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (not served here): only what the app calls. */
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
