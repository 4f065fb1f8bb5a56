/*
 * Passes the result of a Google Mobile Ads rewarded-ad load to the notification-launched activity.
 * The callback returns nothing, so the activity's code learns the outcome by reading its public
 * rewardedAd field after one of these methods has run.
 */
package app.moviedetails.ads;

import androidx.annotation.NonNull;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Stores the loaded ad as the activity's rewardedAd; a failure clears it.
 */
public class AdLoadFailureCallback extends RewardedAdLoadCallback {

	public final MovieNotificationLaunchActivity activity;

	public AdLoadFailureCallback(MovieNotificationLaunchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
		activity.rewardedAd = rewardedAd;
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		// Setting the field to null on failure means an ad left over from an earlier load is not
		// kept after a later load fails.
		activity.rewardedAd = null;
	}
}
