package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's RewardedVideoListener (not served here): only what the app calls. */
public interface RewardedVideoListener {
}
