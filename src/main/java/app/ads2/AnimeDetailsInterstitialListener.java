/*
 * Listens to IronSource interstitial events for the anime details screen. The ready callback shows
 * the interstitial at once, using the placement name read from the activity's settings. Every
 * other event is left empty.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Interstitial Ad Listener object for AnimeDetails ONLY
 */
public class AnimeDetailsInterstitialListener implements InterstitialListener {
    public final AnimeDetailsActivity activity;
    public AnimeDetailsInterstitialListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is looked up when the ready event fires, so the activity's settingsManager
        // and its settings must be available by then.
        IronSource.showInterstitial(activity.settingsManager.getSettings().getIronSourceInterstitialPlacement());
    }

    /**
     * A load failure does nothing, so this listener never retries and no interstitial appears.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    };

    @Override
    public void onInterstitialAdClosed() {
    };

    @Override
    public void onInterstitialAdShowSucceeded() {
    };

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    };

    @Override
    public void onInterstitialAdClicked() {
    }
}
