/*
 * AppLovin MAX rewarded-ad listener that asks the owner to load the stored episodes once the
 * rewarded video completes. Every other callback, including load and display failures, does
 * nothing.
 */
package app.media.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.model.episode.LatestEpisodes;

public class RewardedAdListener implements MaxRewardedAdListener {

    public final AppConstants.ColorKeys owner;
    public final LatestEpisodes episodes;

    public RewardedAdListener(AppConstants.ColorKeys owner, LatestEpisodes ep) {
        this.owner = owner;
        this.episodes = ep;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Playback is tied to onRewardedVideoCompleted, not to onUserRewarded, which is left
        // empty. If the ad fails to load or display, no episode loads.
        owner.onLoadEpisode(episodes);
    }

    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdLoadFailed(String unitId, MaxError error) {}
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {}
}
