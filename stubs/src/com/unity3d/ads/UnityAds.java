package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Unity Ads' UnityAds (not served here): initialising completes; a show is kept in the placements
 * shown and reports started and completed (to its listener, where one is given).
 */
public final class UnityAds {
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, INTERNAL_ERROR }

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }

    private static final List<String> SHOWN = Collections.synchronizedList(new ArrayList<>());

    private UnityAds() {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        SHOWN.add(placementId);
        if (listener != null) {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        }
    }

    /** For tests: the placements shown so far, in order (what the user has seen). */
    public static List<String> shownPlacements() {
        return new ArrayList<>(SHOWN);
    }
}
