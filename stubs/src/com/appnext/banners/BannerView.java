package com.appnext.banners;

/** Stand-in for the Appnext SDK's BannerView (not served here): only what the app calls. */
public interface BannerView {
}
