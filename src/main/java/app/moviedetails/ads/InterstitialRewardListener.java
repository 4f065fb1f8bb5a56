package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Uses a Facebook Audience Network interstitial to gate one action on a media item. The ad is
 * shown as soon as it loads, and after the user dismisses it the activity either plays the media
 * or opens its downloads dialog, as playNext selects.
 */
public class InterstitialRewardListener implements InterstitialAdListener {

	public final MovieDetailsActivity activity;
	public final InterstitialAd ad;
	public final boolean playNext;
	public final Media media;

	public InterstitialRewardListener(MovieDetailsActivity activity, InterstitialAd ad, boolean playNext, Media media) {
		this.activity = activity;
		this.ad = ad;
		this.playNext = playNext;
		this.media = media;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		if (playNext) {
			activity.playMedia(media);
		} else {
			activity.showDownloadsDialog(media);
		}
	}

	/**
	 * An error leads to neither playback nor the downloads dialog.
	 */
	@Override
	public void onError(Ad ad, AdError adError) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// The stored interstitial is shown rather than the callback argument, so this listener
		// must be attached to the same ad it was constructed with.
		this.ad.show();
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}
}
