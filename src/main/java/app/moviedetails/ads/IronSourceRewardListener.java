/*
 * Handles ironSource rewarded-video events for the notification-launched activity. When the user
 * earns the reward, it requests the next rewarded video and then plays the stored media item.
 * Every other event, including a show failure, is ignored.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public IronSourceRewardListener(MovieNotificationLaunchActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		// The next video is requested before playback starts, which is the reverse of the order in
		// IronSourceRewardNotifier.
		IronSource.loadRewardedVideo();
		activity.playMedia(media);
	}

	@Override
	public void onRewardedVideoAdOpened() {

	}

	@Override
	public void onRewardedVideoAdClosed() {

	}

	@Override
	public void onRewardedVideoAvailabilityChanged(boolean isAvailable) {
	}

	@Override
	public void onRewardedVideoAdStarted() {

	}

	@Override
	public void onRewardedVideoAdEnded() {

	}

	/**
	 * A failed show leaves the media unplayed, because only onRewardedVideoAdRewarded starts
	 * playback.
	 */
	@Override
	public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

	}

	@Override
	public void onRewardedVideoAdClicked(Placement placement) {

	}
}
