package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;

/**
 * Starts playback through the AdManager only after the Appodeal interstitial closes. All other ad
 * events do nothing.
 */
public class AppodealCloseListener implements InterstitialCallbacks {
    public final AdManager adManager;
    public final Media media;

    public AppodealCloseListener(AdManager adManager, Media media) {
        this.adManager = adManager;
        this.media = media;
    }

    public void onInterstitialLoaded(boolean isPrecache) {
    }
    public void onInterstitialFailedToLoad() {
    }
    public void onInterstitialShown() {
    }
    public void onInterstitialShowFailed() {
    }
    public void onInterstitialClicked() {
    }
    public void onInterstitialClosed() {
        AdManager.playMedia(adManager, media);
    }
    public void onInterstitialExpired() {
    }
}
