/*
 * Waits for an Appodeal rewarded video to finish and then plays the stored episode through the
 * owner holder, passing the stored index. The other video events do nothing, including load or
 * show failures and closing the video, so playback starts only from onRewardedVideoFinished.
 */
package app.media.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.model.episode.LatestEpisodes;

/**
 * Calls back to the owner once the rewarded video has finished.
 */

public class RewardedAdCallback implements RewardedVideoCallbacks {

    public final  CastersAdapter.ActivityHolderC owner;
    public final LatestEpisodes episode;
    public final int index;

    public RewardedAdCallback(CastersAdapter.ActivityHolderC owner, LatestEpisodes episode, int index) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
    }
    @Override
    public void onRewardedVideoLoaded(boolean b) {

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
    public void onRewardedVideoFinished(double v, String s) {
        // The reward amount and name are ignored; reaching the end of the video is enough to start
        // the episode.
        owner.playEpisode(episode, index);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
