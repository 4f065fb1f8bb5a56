package com.appnext.banners;

/** Stand-in for the Appnext SDK's BannerSize (not served here): only what the app calls. */
public enum BannerSize {
    BANNER
}
