/*
 * Unity Ads initialization listener whose constructor and both callbacks are empty, so
 * initialization success and failure have no effect.
 */
package com.torbetix;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInitListener implements IUnityAdsInitializationListener {
    public UnityAdsInitListener(EasyPlexApp easyPlexApp) {
    }

    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }
}
