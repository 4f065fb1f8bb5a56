/*
 * Lets one object act as both a StartApp video listener and a Google Mobile Ads reward listener
 * for the notification-launched activity. Either callback plays the stored media, with no
 * downloads option like the one the details-activity listeners offer.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class NotificationRewardListener implements VideoListener, OnUserEarnedRewardListener {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public NotificationRewardListener(MovieNotificationLaunchActivity activity, Media media, int variant) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public void onVideoCompleted() {
		activity.playMedia(media);
	}

	@Override
	public void onUserEarnedReward(RewardItem rewardItem) {
		// The RewardItem's amount and type are not read, so any earned reward starts playback.
		activity.playMedia(media);
	}
}
