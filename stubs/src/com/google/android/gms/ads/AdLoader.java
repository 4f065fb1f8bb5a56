package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Stand-in for Google Mobile Ads' AdLoader (not served here): a load hands one native ad over and reports loaded. */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls back at once with the unit id as headline; the real SDK loads over the network and
     * calls back later.
     */
    public void loadAd(AdRequest request) {
        if (builder.nativeListener != null) {
            builder.nativeListener.onNativeAdLoaded(new NativeAd(builder.unitId));
        }
        if (builder.adListener != null) {
            builder.adListener.onAdLoaded();
        }
    }

    public static class Builder {
        final String unitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
