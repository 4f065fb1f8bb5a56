/*
 * Full-screen ad callback for the helper reached through its holder. Dismissal clears the helper's
 * interstitial and starts loading a fresh one, while a failed show only clears it.
 */
package app.vallevo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final InterstitialHelper.CastResumeHolder owner;

    public FullScreenAdCallback(InterstitialHelper.CastResumeHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialHelper helper = owner.helper;
        // Cleared before reloading, so the helper never keeps an ad that has already been shown.
        helper.interstitialAd = null;
        helper.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.helper.interstitialAd = null;
    }
}
