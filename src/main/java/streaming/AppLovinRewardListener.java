/*
 * Holds one media item and plays it once the rewarded video completes, reloading the next ad
 * first. The activity supplies both the rewarded ad and the playback call; this listener keeps no
 * state of its own beyond those two references.
 */
package streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Streaming-screen AppLovin rewarded listener: a completed video loads the next ad and plays the
 * stream. Every other event is ignored.
 */
public class AppLovinRewardListener implements MaxRewardedAdListener {
    /**
     * Owner of maxRewardedAd and startPlayback, both used on completion.
     */
    public final StreamingetailsActivity activity;
    /**
     * Fixed at construction, so each listener plays only the item it was built for.
     */
    public final Media media;

    public AppLovinRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Loading before playback starts so a fresh ad can be ready by the time the next stream is
        // requested.
        activity.maxRewardedAd.loadAd();
        activity.startPlayback(media);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    /**
     * A failed load, like a failed display, starts nothing here, so the stream waits for another
     * path.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
