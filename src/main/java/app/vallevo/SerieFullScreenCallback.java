/*
 * Keeps the activity's rewarded-ad slot up to date. When the ad is dismissed, the slot is cleared
 * and a new ad is loaded. When the ad fails to show, the slot is only cleared, so no new load
 * follows a failure through this callback.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class SerieFullScreenCallback extends FullScreenContentCallback {
    public final ValleVoActivity activity;

    public SerieFullScreenCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The slot is cleared before the reload, so the dismissed ad is not held until the new one
        // arrives.
        activity.rewardedAd = null;
        activity.loadRewardedAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.rewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {}
}
