package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;

/**
 * Same as AppodealCloseListener, but it plays through the InterstitialAdManager instead of the
 * MediaListAdapter. Only the close event does anything.
 */
public class AppodealCloseListenerTwo implements InterstitialCallbacks {
    public final InterstitialAdManager manager;
    public final Media media;

    public AppodealCloseListenerTwo(InterstitialAdManager manager, Media media) {
        this.manager = manager;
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
        InterstitialAdManager.playMedia(manager, media);
    }

    public void onInterstitialExpired() {
    }
}
