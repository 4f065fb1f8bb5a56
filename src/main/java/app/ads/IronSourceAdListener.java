/*
 * Shows an IronSource interstitial as soon as it is ready and plays the held media through
 * InterstitialAdManager once it closes. Load and show failures are ignored, so the media is then
 * not played by this listener.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdListener implements InterstitialListener {
    public final InterstitialAdManager.LiveViewHolder adHolder;
    public final Media media;

    public IronSourceAdListener(InterstitialAdManager.LiveViewHolder adHolder, Media media) {
        this.adHolder = adHolder;
        this.media = media;
    }

    @Override
    public void onInterstitialAdClosed() {
        InterstitialAdManager.playMedia(adHolder.interstitialManager, media);
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from the manager's appConfig at show time, not when the listener
        // is built.
        IronSource.showInterstitial(adHolder.interstitialManager.appConfig.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdClicked() {
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdShowSucceeded() {
    }
}
