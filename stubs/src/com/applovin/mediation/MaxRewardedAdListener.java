package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener (not served here): only what the app calls. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
