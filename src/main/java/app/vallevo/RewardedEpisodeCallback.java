/*
 * Plays the stored episodes on the episode screen once a rewarded video reports that it finished.
 * Every other rewarded-video event is ignored, including load failures, show failures and closing
 * the video.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;

public class RewardedEpisodeCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public RewardedEpisodeCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Playback is tied only to the finished event, so a video that fails or is closed before
        // finishing never starts the episode from here.
        activity.playEpisode(episodes);
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }
}
