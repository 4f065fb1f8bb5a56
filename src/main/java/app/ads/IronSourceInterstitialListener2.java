/*
 * ironSource interstitial listener for a MediaAdapter row. When an ad is ready it is shown at the
 * placement taken from the adapter's app settings, and when the shown ad closes, streams load for
 * the stored media. Load and show failures are empty, so on failure this listener never loads
 * streams.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener2 implements InterstitialListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener2(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.adapter.appSettings.getSettings().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        owner.loadStreams(media);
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
