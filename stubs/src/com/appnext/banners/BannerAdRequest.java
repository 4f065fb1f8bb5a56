package com.appnext.banners;

/** Stand-in for the Appnext SDK's BannerAdRequest (not served here): only what the app calls. */
public class BannerAdRequest {
}
