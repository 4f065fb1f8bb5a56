package com.appnext.ads.fullscreen;

/** Stand-in for the Appnext SDK's RewardedVideo (not served here): only what the app calls. */
public class RewardedVideo {
}
