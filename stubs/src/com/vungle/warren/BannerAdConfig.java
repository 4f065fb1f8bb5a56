package com.vungle.warren;

/** Stand-in for the Vungle SDK's BannerAdConfig (not served here): only what the app calls. */
public class BannerAdConfig extends AdConfig {
}
