package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

/** Stand-in for Unity Ads' UnityAds (not served here): initialising completes; a show reports started and completed. */
public final class UnityAds {
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, INTERNAL_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
    }
}
