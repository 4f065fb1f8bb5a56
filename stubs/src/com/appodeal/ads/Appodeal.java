package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Appodeal SDK's Appodeal (not served here): a show reports, on the main thread after the
 * call (the app sets its callbacks right after showing), shown, then finished where rewarded, then closed.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int BANNER_VIEW = 64;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static int bannerViewId;

    private Appodeal() {}

    /**
     * Loads nothing, whereas Appodeal starts caching the given types.
     */
    public static void initialize(Context context, String appKey, int adTypes) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    /**
     * Always returns true and reports a full view, with a fixed reward, without loading; Appodeal
     * returns false when nothing is ready.
     */
    public static boolean show(Activity activity, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            } else if ((adTypes & INTERSTITIAL) == INTERSTITIAL && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
        });
        return true;
    }

    public static void destroy(int adTypes) {
    }
}
