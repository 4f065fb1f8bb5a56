package com.applovin.mediation;

/** Stand-in for the AppLovin MAX SDK's MaxReward (not served here): only what the app calls. */
public interface MaxReward {
    int getAmount();

    String getLabel();
}
