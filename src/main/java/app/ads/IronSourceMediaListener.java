/*
 * ironSource interstitial listener for a MediaListAdapter2. The ready event shows the interstitial
 * at the placement read from the adapter's settings, and the closed event plays the stored media.
 * Failure, open, success and click events are empty, so the media plays only after a shown ad
 * closes.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceMediaListener implements InterstitialListener {
    public final MediaListAdapter2 owner;
    public final Media media;

    public IronSourceMediaListener(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.settings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        owner.playMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
