package com.unity3d.services.banners;

/** Stand-in for Unity Ads' BannerErrorInfo (not served here): only what the app calls. */
public class BannerErrorInfo {
    public final String errorMessage;

    public BannerErrorInfo(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
