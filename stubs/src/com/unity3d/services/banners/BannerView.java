package com.unity3d.services.banners;

/** Stand-in for Unity Ads' BannerView (not served here): only what the app calls. */
public interface BannerView {
}
