/*
 * Plays one media item in the notification-launched activity once an Appodeal rewarded video
 * finishes. Every other Appodeal event has an empty body.
 */
package app.moviedetails.ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;

public class AppodealRewardListener implements RewardedVideoCallbacks {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public AppodealRewardListener(MovieNotificationLaunchActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public void onRewardedVideoLoaded(boolean precache) {
	}

	@Override
	public void onRewardedVideoFailedToLoad() {
	}

	@Override
	public void onRewardedVideoShown() {
	}

	@Override
	public void onRewardedVideoShowFailed() {
	}

	@Override
	public void onRewardedVideoFinished(double amount, String name) {
		// The reward amount and name are not checked, so any finished video starts playback
		// whatever it pays.
		activity.playMedia(media);
	}

	/**
	 * Closing the video never starts playback, because only onRewardedVideoFinished does. A video
	 * that is closed without finishing leaves the media unplayed.
	 */
	@Override
	public void onRewardedVideoClosed(boolean finished) {
	}

	@Override
	public void onRewardedVideoExpired() {
	}

	@Override
	public void onRewardedVideoClicked() {
	}
}
