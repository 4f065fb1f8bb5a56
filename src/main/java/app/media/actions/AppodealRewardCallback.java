/*
 * Appodeal rewarded-video listener that starts playback once a video finishes. A "serie" name
 * plays the stored episode at the stored position through the owner, and any other name plays the
 * episodes as a movie. All other callbacks do nothing, so a failed load or show plays nothing.
 */
package app.media.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.model.episode.LatestEpisodes;

public class AppodealRewardCallback implements RewardedVideoCallbacks {

    public final ConfigConstants.SourceController owner;
    public final String name;
    public final LatestEpisodes episodes;
    public final int position;

    public AppodealRewardCallback(ConfigConstants.SourceController owner, String name, LatestEpisodes ep, int pos) {
        this.owner = owner;
        this.name = name;
        this.episodes = ep;
        this.position = pos;
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name1) {
        // This compares the name given to the constructor, not the name1 passed by the SDK; the
        // reward amount is ignored too.
        if (name.equals("serie")) {
            owner.playSerieEpisode(episodes, position);
        } else {
            owner.playMovie(episodes);
        }
    }

    @Override public void onRewardedVideoLoaded(boolean b) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    @Override public void onRewardedVideoClicked() {}
    @Override public void onRewardedVideoExpired() {}
    @Override public void onRewardedVideoClosed(boolean b) {}
}
