package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for the StartApp SDK's StartAppSDK (not served here): initialising does nothing. */
public final class StartAppSDK {
    private StartAppSDK() {}

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }

    public static void enableReturnAds(boolean enabled) {
    }
}
