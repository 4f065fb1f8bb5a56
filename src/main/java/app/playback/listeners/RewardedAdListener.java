/*
 * AppLovin MAX rewarded ad listener that starts playback of a saved history entry once the
 * rewarded video finishes. Every callback except onRewardedVideoCompleted has an empty body.
 */
package app.playback.listeners;

import app.playback.listeners.AdsController.AdsCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.History;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final AdsCallback holder;
    public final History history;

    public RewardedAdListener(AdsCallback holder, History history) {
        this.holder = holder;
        this.history = history;
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback is tied to video completion, not to onUserRewarded. After it, a new load is
        // requested on the controller's maxRewardedAd.
        holder.playHistory(history);
        holder.controller.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
