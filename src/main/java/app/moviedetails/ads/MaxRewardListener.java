/*
 * Handles AppLovin MAX rewarded-ad events for one media item in the movie details activity. When
 * the rewarded video completes, it plays the media or opens the downloads dialog, as playNext
 * selects, and then reloads the activity's shared applovinRewardedAd.
 */
package app.moviedetails.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

public class MaxRewardListener implements MaxRewardedAdListener {

	public final MovieDetailsActivity activity;
	public final boolean playNext;
	public final Media media;

	public MaxRewardListener(MovieDetailsActivity activity, boolean playNext, Media media) {
		this.activity = activity;
		this.playNext = playNext;
		this.media = media;
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
	}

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
	public void onRewardedVideoCompleted(MaxAd ad) {
		// The action fires on video completion, while onUserRewarded is left empty.
		if (playNext) {
			activity.playMedia(media);
		} else {
			activity.showDownloadsDialog(media);
		}
		// applovinRewardedAd must be non-null here, or this call throws after the action has
		// already run.
		activity.applovinRewardedAd.loadAd();
	}

	@Override
	public void onUserRewarded(MaxAd ad, MaxReward reward) {
	}
}
