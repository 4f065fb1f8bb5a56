/*
 * Gates one media item behind an Appodeal rewarded video on the movie details screen. Only the
 * finished event acts: the loadNextAd flag chosen at construction picks between playing the media
 * and opening its downloads dialog. Load, show, close, click and expiry events are ignored.
 */
package app.moviedetails.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {

    public final MovieDetailsActivity activity;
    public final boolean loadNextAd;
    public final Media media;

    public RewardedVideoListener2(MovieDetailsActivity a, boolean loadNextAd, Media media) {
        this.activity = a;
        this.loadNextAd = loadNextAd;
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

        // True leads to playMedia and false to showDownloadsDialog, with the same media either
        // way.
        if (loadNextAd) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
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
