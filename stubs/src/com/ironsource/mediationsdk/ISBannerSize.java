package com.ironsource.mediationsdk;

/** Stand-in for the ironSource SDK's ISBannerSize (not served here): only what the app calls. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
