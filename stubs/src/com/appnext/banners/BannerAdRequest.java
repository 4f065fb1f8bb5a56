package com.appnext.banners;

/** Stand-in for the Appnext SDK's BannerAdRequest (not served here): a type only. */
public class BannerAdRequest {
}
