/*
 * Plays a media item in the notification-launched activity when a Vungle ad ends. Only the
 * three-argument onAdEnd acts, while the one-argument form and every other callback are empty.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayRewardListener implements PlayAdCallback {

	public final MovieNotificationLaunchActivity activity;
	public final Media media;

	public VunglePlayRewardListener(MovieNotificationLaunchActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public void onAdEnd(String id) {
	}

	@Override
	public void onAdStart(String id) {
	}

	@Override
	public void creativeId(String creativeId) {
	}

	@Override
	public void onAdLeftApplication(String id) {
	}

	@Override
	public void onError(String id, VungleException e) {
	}

	@Override
	public void onAdViewed(String id) {
	}

	@Override
	public void onAdRewarded(String id) {
	}

	@Override
	public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
		// Neither completed nor isCTAClicked is checked, so an ad that ended early or was left
		// through its call to action still starts playback.
		activity.playMedia(media);
	}

	@Override
	public void onAdClick(String id) {
	}
}
