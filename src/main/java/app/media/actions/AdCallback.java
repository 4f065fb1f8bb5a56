/*
 * Handles full-screen ad events for the rewarded ad stored on the owner's outer object: dismissal
 * clears it and loads another, while a failed show only clears it.
 */
package app.media.actions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdCallback extends FullScreenContentCallback {
    public final AppConstants.ColorKeys owner;

    public AdCallback(AppConstants.ColorKeys owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.outer.adMobRewardedAd = null;
        owner.loadAd();
    }


    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        super.onAdFailedToShowFullScreenContent(error);
        // Unlike dismissal, a failed show does not load a new ad.
        owner.outer.adMobRewardedAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
