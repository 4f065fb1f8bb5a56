package com.appodeal.ads;

/** Stand-in for the Appodeal SDK's BannerCallbacks (not served here): only what the app calls. */
public interface BannerCallbacks {
}
