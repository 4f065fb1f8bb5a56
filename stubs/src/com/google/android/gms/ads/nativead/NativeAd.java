package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' NativeAd (not served here): an ad with empty assets. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The ad's icon. */
    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(0xFF808080);
        }
    }

    private final String unitId;

    public NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public String getHeadline() {
        return unitId;
    }

    public String getAdvertiser() {
        return "";
    }

    public Double getStarRating() {
        return 0.0;
    }

    public Image getIcon() {
        return new Image();
    }

    public void destroy() {
    }
}
