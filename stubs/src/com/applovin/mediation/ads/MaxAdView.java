package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/** Stand-in for the AppLovin MAX SDK's MaxAdView (not served here): an empty banner whose load reports loaded and shown. */
public class MaxAdView extends FrameLayout {
    private final MaxAd ad;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        ad = () -> adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(ad);
            listener.onAdDisplayed(ad);
        }
    }

    public void destroy() {
        listener = null;
    }
}
