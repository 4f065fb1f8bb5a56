package com.vungle.warren;

import android.content.Context;

/** Stand-in for the Vungle SDK's Banners (not served here): a banner can always play; getting one reports it shown. */
public final class Banners {
    private static Context context;

    private Banners() {}

    /** Called by the app's start-up through {@link Vungle#init}; banners need a context to be views. */
    static void setContext(Context c) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return true;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        VungleBanner banner = new VungleBanner(context);
        callback.onAdStart(placementId);
        callback.onAdViewed(placementId);
        return banner;
    }
}
