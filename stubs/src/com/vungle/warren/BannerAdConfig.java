package com.vungle.warren;

/** Stand-in for the Vungle SDK's BannerAdConfig (not served here): a type only. */
public class BannerAdConfig extends AdConfig {
}
