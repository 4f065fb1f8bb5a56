package com.ironsource.mediationsdk.sdk;

/** Stand-in for the ironSource SDK's BannerListener (not served here): only what the app calls. */
public interface BannerListener {
}
