/*
 * IronSource rewarded-video listener that reacts to a single event: when the reward is granted,
 * the stored History goes to AdsCallback.onAdFinished. Opening, closing, availability changes,
 * start, end, clicks and show failures are all ignored.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import app.playback.listeners.AdsController.AdsCallback;

public class RewardedVideoCallback implements RewardedVideoListener {
    public final AdsCallback outer;
    public final History history;

    public RewardedVideoCallback(AdsCallback outer, History history) {
        this.outer = outer;
        this.history = history;
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    /**
     * Tied to the reward event, not to closing; a close without a reward leaves onAdFinished
     * uncalled.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        outer.onAdFinished(history);
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
