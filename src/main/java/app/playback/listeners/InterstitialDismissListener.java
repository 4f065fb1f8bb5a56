/*
 * Facebook interstitial listener that shows the ad as soon as it loads and continues the playback
 * flow only on dismissal, passing the stored History to AdsCallback.onAdFinished.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.playback.listeners.AdsController.AdsCallback;

public class InterstitialDismissListener implements InterstitialAdListener {
    public final AdsCallback outer;
    public final InterstitialAd ad;
    public final History history;

    public InterstitialDismissListener(AdsCallback outer, InterstitialAd ad, History history) {
        this.outer = outer;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        outer.onAdFinished(history);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * An error leaves onAdFinished uncalled; only dismissal reaches it.
     */
    public void onError(Ad ad, AdError adError) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    /**
     * Uses the stored ad field, not the parameter, so the interstitial this listener was built for
     * is the one shown.
     */
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }
}
