package app.moviedetails.ads;

import androidx.annotation.NonNull;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Only failure changes state. onAdLoaded does not store the ad, so the activity's rewardedAd is
 * never set from this callback.
 */
public class AdLoadFailureCallback extends RewardedAdLoadCallback {

	public final MovieNotificationLaunchActivity activity;

	public AdLoadFailureCallback(MovieNotificationLaunchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
		// Prevents a previous, stale ad from being shown after a failed load.
		activity.rewardedAd = null;
	}
}
