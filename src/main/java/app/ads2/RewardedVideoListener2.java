/*
 * Starts playback of the stored history and media on the details activity once an Appodeal
 * rewarded video finishes. Every other callback is empty, so load failures, show failures and
 * expiry start no playback.
 */
package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedVideoListener2(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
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

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // The amount and the currency are ignored; finishing the video is the only condition for
        // playback.
        this.activity.startPlayback(this.history, this.media);
    }
}
