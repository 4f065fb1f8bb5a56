/*
 * Plays one media item in the notification-launched activity when an AppLovin MAX rewarded video
 * completes, after first asking the activity's shared rewarded ad to load again. The load,
 * display, hide, click and reward callbacks do nothing.
 */
package app.moviedetails.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;

public class MaxRewardNotifier implements MaxRewardedAdListener {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public MaxRewardNotifier(MovieNotificationLaunchActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public void onRewardedVideoCompleted(MaxAd ad) {
		// The reload comes before playback, the reverse of MaxRewardListener, so a null
		// applovinRewardedAd throws before the media plays.
		activity.applovinRewardedAd.loadAd();
		activity.playMedia(media);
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
	public void onUserRewarded(MaxAd ad, MaxReward reward) {
	}
}
