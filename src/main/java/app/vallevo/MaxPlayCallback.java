/*
 * AppLovin MAX rewarded-ad listener for ValleVoActivity. When the rewarded video completes, it
 * opens the source chooser for the stored history and media, then asks the activity's
 * maxRewardedAd to load again. The other callbacks, including onUserRewarded, are empty, so the
 * chooser opens on completion rather than on the reward event.
 */
package app.vallevo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;

public class MaxPlayCallback implements MaxRewardedAdListener {

    public final History history;
        public final Media media;
        public final ValleVoActivity activity;

        public MaxPlayCallback(ValleVoActivity activity, History history, Media media) {
            this.activity = activity;
            this.history = history;
            this.media = media;
        }

    @Override
    public void onAdLoaded(MaxAd ad) {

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
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.showSourceChooser(history, media);
        // Loading again right after completion readies the next ad for the following play request.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
    }
