package com.vungle.warren;

import android.content.Context;

/**
 * Stand-in for the Vungle SDK's Vungle (not served here): only what the app calls. Init succeeds, a load
 * reports loaded, and a play reports start, viewed, rewarded and end (to its callback, where one is given).
 */
public final class Vungle {
    private Vungle() {}

    public static void init(String appId, Context context, InitCallback callback) {
        Banners.setContext(context);
        callback.onSuccess();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onAdLoad(placementId);
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        callback.onAdRewarded(placementId);
        callback.onAdEnd(placementId, true, false);
        callback.onAdEnd(placementId);
    }
}
