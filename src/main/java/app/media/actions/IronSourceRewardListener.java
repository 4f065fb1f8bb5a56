/*
 * IronSource rewarded-video listener that asks the owner to load the stored episodes once the user
 * earns the reward. Every other callback, including a show failure, does nothing.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

    public final AppConstants.ColorKeys owner;
    public final LatestEpisodes episodes;

    public IronSourceRewardListener(AppConstants.ColorKeys owner, LatestEpisodes ep) {
        this.owner = owner;
        this.episodes = ep;
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Playback depends only on this callback, so closing the ad without earning the reward
        // plays nothing; the placement details are not read.
        owner.onLoadEpisode(episodes);
    }

    @Override public void onRewardedVideoAvailabilityChanged(boolean available) {}
    @Override public void onRewardedVideoAdOpened() {}
    @Override public void onRewardedVideoAdClosed() {}
    @Override public void onRewardedVideoAdStarted() {}
    @Override public void onRewardedVideoAdEnded() {}
    @Override public void onRewardedVideoAdClicked(Placement placement) {}
    @Override public void onRewardedVideoAdShowFailed(IronSourceError error) {}
}
