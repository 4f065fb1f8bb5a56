package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's RewardedVideoCallbacks (not served here): only what the app calls. */
public interface RewardedVideoCallbacks {
}
