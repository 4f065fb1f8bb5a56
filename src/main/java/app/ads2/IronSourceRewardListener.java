/*
 * Adapts the IronSource rewarded-video listener to the app's reward handling. The fields are fixed
 * at construction, and every callback except the rewarded event is empty. That event sends the
 * stored item down one of two reward paths, chosen by the rewarded flag.
 */
package app.ads2;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import media.MediaItem2;

public  class IronSourceRewardListener implements RewardedVideoListener {

    public final AdManager2.AdManagerCallback listener;
    public final boolean rewarded;
    public final MediaItem2 item;
    public final int index;

    public IronSourceRewardListener(AdManager2.AdManagerCallback listener, boolean rewarded, MediaItem2 item, int index) {
        this.listener = listener;
        this.rewarded = rewarded;
        this.item = item;
        this.index = index;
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

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // True hands the item and index to the callback's onRewardEarned. False skips the index
        // and grants the reward through AdManager2, using the callback's host.
        if (rewarded) {
            listener.onRewardEarned(item, index);
        } else {
            AdManager2.grantReward(listener.host, item);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }
}
