/*
 * Full-screen content callback for the rewarded ad held on AdsController: it clears the stored
 * admobRewardedAd when the ad is dismissed or fails to show, and after a dismissal requests a new
 * one at once.
 */
package app.playback.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads2.AdRequestProvider;
import app.playback.listeners.AdsController.AdsCallback;

public class RewardedAdCallback extends FullScreenContentCallback {
    public final AdsCallback outer;

    public RewardedAdCallback(AdsCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdsCallback adsCallback = outer;
        // Cleared before the reload starts; the new ad's load result goes to
        // RewardedAdLoadListener.
        adsCallback.controller.admobRewardedAd = null;
        AdRequest adRequest = AdRequestProvider.createAdRequest();
        AdsController adsController = adsCallback.controller;
        RewardedAd.load(adsController.context, adsController.settings.getSettings().getAdUnitIdRewarded(), adRequest,new RewardedAdLoadListener(adsCallback));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure clears the ad but starts no new load.
        super.onAdFailedToShowFullScreenContent(adError);
        outer.controller.admobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
