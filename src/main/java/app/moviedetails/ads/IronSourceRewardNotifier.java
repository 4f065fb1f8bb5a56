/*
 * Puts one action on a media item in the movie details activity behind an ironSource rewarded
 * video. On reward it plays the media when playNext is true and otherwise opens the downloads
 * dialog, then asks ironSource to load the next rewarded video.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardNotifier implements RewardedVideoListener {

	public final MovieDetailsActivity activity;
	public final boolean playNext;
	public final Media media;

	public IronSourceRewardNotifier(MovieDetailsActivity activity, boolean playNext, Media media) {
		this.activity = activity;
		this.playNext = playNext;
		this.media = media;
	}

	@Override
	public void onRewardedVideoAdRewarded(Placement placement) {
		if (playNext) {
			activity.playMedia(media);
		} else {
			activity.showDownloadsDialog(media);
		}
		// The load request comes after the action, so if playMedia or showDownloadsDialog throws,
		// no new video is requested.
		IronSource.loadRewardedVideo();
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
	 * A failed show triggers neither the action nor a reload.
	 */
	@Override
	public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {

	}

	@Override
	public void onRewardedVideoAdClicked(Placement placement) {

	}
}
