/*
 * Drives an IronSource interstitial for one media item of a MediaListAdapter. As soon as the ad
 * reports ready, it is shown under the placement named in the adapter's app settings. When the ad
 * closes, the adapter's static playMedia starts the stored media. Load and show failures are not
 * handled, so playback never starts from this listener after such a failure.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialCallback implements InterstitialListener {
    public final Media media;
    public final MediaListAdapter owner;

    public IronSourceInterstitialCallback(MediaListAdapter adManager, Media media) {
        this.owner = adManager;
        this.media = media;
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClicked() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdOpened() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdReady() {
        // The placement is read from the settings at show time, not at construction, so it
        // reflects the settings current when the ad becomes ready.
        IronSource.showInterstitial(this.owner.appConfig.getSettings().getIronSourcePlacement());
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowSucceeded() {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
    public void onInterstitialAdClosed() {
        // Playback waits for the close event, so the media starts only after the ad has left the
        // screen.
        MediaListAdapter.playMedia(this.owner, this.media);
    }
}
