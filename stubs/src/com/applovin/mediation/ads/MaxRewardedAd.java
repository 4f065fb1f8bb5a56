package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Stand-in for the AppLovin MAX SDK's MaxRewardedAd (not served here): a load reports loaded; a show reports shown,
 * rewarded, hidden, as the SDK does once the ad has been watched: after the show call has returned, on the main thread,
 * to the listener set by then.
 */
public class MaxRewardedAd {
    private final MaxAd ad;
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd(String adUnitId) {
        ad = () -> adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        if (listener != null) {
            listener.onAdLoaded(ad);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(this::watched);
    }

    private void watched() {
        if (listener != null) {
            listener.onAdDisplayed(ad);
            listener.onRewardedVideoStarted(ad);
            listener.onRewardedVideoCompleted(ad);
            listener.onUserRewarded(ad, new MaxReward() {
                @Override
                public int getAmount() {
                    return 1;
                }

                @Override
                public String getLabel() {
                    return "reward";
                }
            });
            listener.onAdHidden(ad);
        }
    }
}
