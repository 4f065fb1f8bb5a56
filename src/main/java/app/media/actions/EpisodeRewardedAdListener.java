/*
 * Plays an episode only after a rewarded ad has been watched to the end, passing the holder,
 * episode list and index given at construction to playEpisode when the video completes. All other
 * ad events are ignored, including load and display failures.
 */
package app.media.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.model.episode.LatestEpisodes;

public class EpisodeRewardedAdListener implements MaxRewardedAdListener{
    public final CastersAdapter.ActivityHolderC host;
    public final LatestEpisodes episodes;
    public final int index;
    public EpisodeRewardedAdListener(CastersAdapter.ActivityHolderC holder, LatestEpisodes episodes, int index){
        this.host = holder;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    /**
     * Playback is tied to completion, not to onUserRewarded, which does nothing here.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        host.playEpisode(this.episodes, this.index);
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
