package com.applovin.mediation.nativeAds;

import android.content.Context;
import com.applovin.mediation.MaxAd;

/** Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader (not served here): a load hands an empty native ad view over. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            MaxAd ad = () -> adUnitId;
            listener.onNativeAdLoaded(new MaxNativeAdView(context), ad);
        }
    }

    public void destroy(MaxAd ad) {
    }
}
