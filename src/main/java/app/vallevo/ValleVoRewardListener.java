/*
 * Listens for IronSource rewarded video events and holds the History and Media captured when the
 * ad was requested. When the reward is granted, it opens the activity's source chooser for them.
 * Every other callback does nothing, including close and show failure, so the chooser appears only
 * after a reward.
 */
package app.vallevo;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class ValleVoRewardListener implements RewardedVideoListener {
    public final ValleVoActivity activity;
     public final History history;
     public final Media media;

    public ValleVoRewardListener(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Runs on the reward event, not on close, so closing the ad early never opens the chooser.
        activity.showSourceChooser(history,media);
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

    @Override
    public void onRewardedVideoAdEnded() {

    }

    @Override
    public void onRewardedVideoAdStarted() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean b) {

    }
}
