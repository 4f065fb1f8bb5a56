/*
 * Tracks a shown Google Mobile Ads rewarded ad through its full-screen life on the movie details
 * activity and keeps the activity's rewardedAd field in step. A failed show clears the field, and
 * a dismissal clears it and then requests a fresh ad.
 */
package app.moviedetails.ads;

import androidx.annotation.NonNull;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

	public final MovieDetailsActivity activity;

	public FullScreenAdCallback(MovieDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
		super.onAdFailedToShowFullScreenContent(adError);
		// No new load is requested here, so the field stays null until something else loads an ad.
		activity.rewardedAd = null;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		activity.rewardedAd = null;
		activity.loadRewardedAd();
	}
}
