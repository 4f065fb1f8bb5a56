/*
 * Binds one Appodeal interstitial showing to one media item, so that closing the ad passes the
 * captured adapter and media to the static MediaListAdapter.playMedia.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;

/**
 * Starts playback through the MediaListAdapter only after the Appodeal interstitial closes. All other ad
 * events do nothing.
 */
public class AppodealCloseListener implements InterstitialCallbacks {
    public final MediaListAdapter adManager;
    public final Media media;

    public AppodealCloseListener(MediaListAdapter adManager, Media media) {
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
        // Playback runs on close only; if the ad fails to load or show, this listener never starts
        // playback for this media.
        MediaListAdapter.playMedia(adManager, media);
    }
    public void onInterstitialExpired() {
    }
}
