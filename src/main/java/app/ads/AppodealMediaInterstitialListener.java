/*
 * Appodeal interstitial callbacks bound to one Media in a MediaListAdapter2. Closing the
 * interstitial plays that media, and all other callbacks are empty, so a failed load, a failed
 * show or an expiry leaves playback unstarted here.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;

public class AppodealMediaInterstitialListener implements InterstitialCallbacks {
    public final MediaListAdapter2 owner;
    public final Media media;

    public AppodealMediaInterstitialListener(MediaListAdapter2 owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        owner.playMedia(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
