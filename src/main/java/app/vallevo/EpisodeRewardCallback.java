/*
 * Appodeal rewarded-video listener for ValleVoActivity that opens the activity's source chooser
 * for the stored history entry and media once a video finishes. All other callbacks are empty, so
 * a failed load or show leaves the chooser closed.
 */
package app.vallevo;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

public class EpisodeRewardCallback implements RewardedVideoCallbacks {


    public final History history;
    public final Media media;
    public final ValleVoActivity activity;

    public EpisodeRewardCallback(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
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
        // Runs whenever the video finishes; the amount and currency arguments are ignored.
        activity.showSourceChooser(history, media);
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
