/*
 * Handles the full-screen events of an AdMob interstitial. When the ad is dismissed, it clears the
 * manager's stored ad and plays the media that the load callback was created for. When the ad is
 * shown, it only logs.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.AppLogger;

public class AdDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback2 loadCallback;

    public AdDismissCallback(AdMobLoadCallback2 adMobLoadCallback2) {
        this.loadCallback = adMobLoadCallback2;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        // The stored ad is cleared before playback starts, so the manager no longer holds an ad
        // that has already been shown.
        loadCallback.owner.adMobInterstitial = null;
        AppLogger.instance.d("The ad was dismissed.", new Object[0]);
        AdMobLoadCallback2 adMobLoadCallback2 = loadCallback;
        InterstitialAdManager.playMedia(adMobLoadCallback2.owner, adMobLoadCallback2.media);
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        AppLogger.instance.d("The ad was shown.", new Object[0]);
    }
}
