/*
 * Reacts to a full-screen ad closing by clearing the interstitial reference kept on the owner's
 * outer object, so a shown ad is not reused. Only dismissal goes on to resume playback through the
 * owner.
 */
package app.media.actions;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Inner callback implementation for when the ad is dismissed or fails.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {

    public final ConfigContainer2.ItemActions owner;

    public InterstitialAdCallback(ConfigContainer2.ItemActions owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.owner.interstitialAd = null;
        owner.resumeAfterAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        // A failed show only clears the reference, and playback is not resumed from here.
        super.onAdFailedToShowFullScreenContent(adError);
        owner.owner.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
