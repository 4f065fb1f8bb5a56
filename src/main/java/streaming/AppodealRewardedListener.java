/*
 * Plays the held media item when Appodeal reports the rewarded video finished. No ad is reloaded
 * here, and the activity alone performs the playback.
 */
package streaming;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Streaming-screen Appodeal rewarded listener: a finished video plays the stream; load, show and
 * close events are ignored.
 */
public class AppodealRewardedListener implements RewardedVideoCallbacks {
    public final StreamingetailsActivity activity;
    public final Media media;

    public AppodealRewardedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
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

    /**
     * The reward amount and name are not read, so any finished video starts the same item.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        activity.startPlayback(media);
    }

    /**
     * Closing reaches no playback call, even when finished is true; only the finished callback
     * plays.
     */
    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
