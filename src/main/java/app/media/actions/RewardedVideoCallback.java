/*
 * An IronSource rewarded-video listener that plays a held episode once the user earns the reward.
 * Only onRewardedVideoAdRewarded acts. It plays the episode at the stored index through the owning
 * holder and requests the next rewarded video. Closing the ad without a reward, or a failure to
 * show it, leaves playback unstarted.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedVideoCallback  implements RewardedVideoListener {
    public final CastersAdapter.ActivityHolderC owner;
    public final LatestEpisodes episodes;
    /**
     * This index is passed unchanged to playEpisode, together with the episodes object.
     */
    public final int index;

    public RewardedVideoCallback(CastersAdapter.ActivityHolderC castersAdapter, LatestEpisodes episodes, int index) {
        this.owner = castersAdapter;
        this.episodes = episodes;
        this.index = index;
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
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        this.owner.playEpisode(episodes,index);
        // The next rewarded video is loaded right after this one is used, so an ad can be ready
        // for the next gated play.
        IronSource.loadRewardedVideo();
    }


    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {

    }

}
