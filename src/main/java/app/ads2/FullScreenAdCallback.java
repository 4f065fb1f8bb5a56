/*
 * Clears the owning AdManager2's stored Google Mobile Ads interstitial when it fails to show or is
 * dismissed. After a dismissal it also loads a fresh interstitial, so one can be ready for the
 * next show.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {

    public final AdManager2.AdManagerCallback owner;

    @Override
    public void onAdShowedFullScreenContent() {}

    public FullScreenAdCallback(AdManager2.AdManagerCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // No reload is started here after a failure, so the slot stays null until some load is
        // triggered.
        this.owner.adManager.adMobInterstitial = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdManager2 adManager2 = this.owner.adManager;
        adManager2.adMobInterstitial = null;
        adManager2.loadAdMobInterstitial();
    }
}
