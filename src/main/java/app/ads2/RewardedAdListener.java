/*
 * Acts on an AppLovin MAX rewarded ad once its video completes. On completion it either loads
 * streams for the stored media and position through the owner, or opens the media via
 * AdManager2.openMedia. It then requests another rewarded ad. Every other callback is empty.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import media.MediaItem2;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final AdManager2.AdManagerCallback owner;
    public final boolean useDirectCallback;
    public final MediaItem2 media;
    public final int position;

    public RewardedAdListener(AdManager2.AdManagerCallback adManagerCallback, boolean bl, MediaItem2 mediaItem2, int n) {
        this.owner = adManagerCallback;
        this.useDirectCallback = bl;
        this.media = mediaItem2;
        this.position = n;
    }

    /**
     * Only this callback acts. A failed load or display, or a hidden ad without completion, leaves
     * the media unopened.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (useDirectCallback) {
            owner.loadStreams(media, position);
        } else {
            AdManager2.openMedia(owner.adManager, media);
        }

        // The reload runs after either branch, on the maxRewardedAd shared by the owner's
        // adManager, so that instance must already exist.
        owner.adManager.maxRewardedAd.loadAd();
    }

    // Not handled for rewarded ad implementation
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {}
    @Override
    public void onAdLoaded(final MaxAd ad) {}
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}
    @Override
    public void onAdDisplayed(final MaxAd ad) {}
    @Override
    public void onAdHidden(final MaxAd ad) {}
    @Override
    public void onAdClicked(final MaxAd ad) {}
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}
}
