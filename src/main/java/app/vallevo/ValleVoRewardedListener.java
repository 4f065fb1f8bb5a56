/*
 * Listens for MAX rewarded ad events. When the rewarded video completes, it reloads the activity's
 * maxRewardedAd so the next ad is ready, then continues playback of the stored media. All other
 * callbacks do nothing, onUserRewarded included, so playback resumes only on completion.
 */
package app.vallevo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public class ValleVoRewardedListener implements MaxRewardedAdListener {



    public final InterstitialHelper.CastResumeHolder holder;
    /**
     * True resumes through holder.playAfterAd with the stored source index. False calls
     * InterstitialHelper.playDirectly with only the media.
     */
    public final boolean shouldRetry;
    public final MediaItem2 media;
    public final int index;

    public ValleVoRewardedListener(InterstitialHelper.CastResumeHolder holder, boolean shouldRetry, MediaItem2 media, int index) {
        this.holder = holder;
        this.shouldRetry = shouldRetry;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The next ad is requested before playback resumes, whichever path follows.
        holder.activity.maxRewardedAd.loadAd();
        if (shouldRetry) holder.playAfterAd(media, index);
        else InterstitialHelper.playDirectly(holder.activity, media);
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
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }
}
