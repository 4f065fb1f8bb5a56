/*
 * Shows a Facebook interstitial as soon as it loads, and once the user dismisses it, opens the
 * source chooser for the history and media captured at construction. The error, click, impression
 * and displayed callbacks do nothing, so a failed load never reaches the chooser through this
 * listener.
 */
package app.vallevo;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SerieInterstitialListener implements InterstitialAdListener {
    public final ValleVoActivity activity;
    public final InterstitialAd interstitialAd;
    public final History history;
    public final Media media;

    public SerieInterstitialListener(ValleVoActivity activity, InterstitialAd interstitialAd, History history, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onAdLoaded(Ad ad) {
        // The stored interstitial is shown, not the ad argument, so this listener belongs to the
        // one ad it was built with.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The chooser opens only after the dismissal, so the user sees the full ad first.
        activity.showSourceChooser(history, media);
    }
}
