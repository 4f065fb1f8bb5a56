package app.vallevo;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Rewarded video callbacks for one episode. Only the reward callback has any effect.
 */
public class RewardedAdListener implements RewardedVideoListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public RewardedAdListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Called when the ad is opened
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Called when the ad is closed
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean availabilityStatus) {
        // Called when the ad is available or not available
    }

    @Override
    public void onRewardedVideoAdStarted() {
        // Called when the ad starts
    }

    @Override
    public void onRewardedVideoAdEnded() {
        // Called when the ad ends
    }

    /**
     * Playback is granted only here. Closing the ad early or a show failure leaves the user
     * without playback and without any message.
     */
    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        // Called when the user watches the ad and earns the reward
        activity.onRewardEarned(episodes);
    }

    /**
     * A failure to show does nothing: no reward and no toast.
     */
    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
        // Called when the ad fails to show

    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
        // Called when the ad is clicked

    }
}
