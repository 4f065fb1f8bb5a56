/*
 * Reacts to rewarded-video ad events by loading episodes once a video finishes. The constructor
 * stores a holder and a LatestEpisodes value, and the finish callback passes those episodes to the
 * holder's loadEpisode. Every other callback has an empty body.
 */
package app.media.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.model.episode.LatestEpisodes;

public class EpisodeRewardCallback implements RewardedVideoCallbacks {
    public final AppConstants.ColorKeys holder;
    public final LatestEpisodes episodes;

    public EpisodeRewardCallback(AppConstants.ColorKeys holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() { }
    @Override
    public void onRewardedVideoShown() { }
    @Override
    public void onRewardedVideoShowFailed() { }
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The reward amount and name are ignored. Closing the video without this callback running
        // loads nothing, because the close handler is empty.
        holder.loadEpisode(episodes);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) { }
    @Override
    public void onRewardedVideoExpired() { }

    @Override
    public void onRewardedVideoClicked() { }
}
