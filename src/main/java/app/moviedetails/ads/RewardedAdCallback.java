/*
 * Manages the full-screen lifecycle of an AdMob rewarded ad on the notification launch screen. It
 * clears the activity's rewardedAd whenever the ad fails to show or is dismissed, and after a
 * dismissal it loads a new one.
 */
package app.moviedetails.ads;

import androidx.annotation.NonNull;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads2.AdRequestProvider;

public class RewardedAdCallback extends FullScreenContentCallback {
    public final MovieNotificationLaunchActivity activity;

    public RewardedAdCallback(MovieNotificationLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // Clearing the reference keeps the activity from reusing an ad that could not be shown.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.rewardedAd = null;
        AdRequest request = AdRequestProvider.createAdRequest();
        // The unit id comes from the current settings, and the load result goes to
        // AdLoadFailureCallback.
        RewardedAd.load(activity, activity.settingsManager.getSettings().getAdUnitIdRewarded(), request, new AdLoadFailureCallback(activity));
    }
}
