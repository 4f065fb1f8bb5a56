/*
 * Continues to stream loading for one media item after an Appodeal interstitial: the close event
 * calls loadStreams on the captured view holder with the captured media, and every other ad event
 * is ignored.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.torbetix.data.local.entity.Media;

public class AppodealDismissListener implements InterstitialCallbacks {
    public final MediaAdapter.MediaViewHolder callback;
    public final Media media;

    public AppodealDismissListener(MediaAdapter.MediaViewHolder callback, Media media) {
        this.callback = callback;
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
        callback.loadStreams(media);
    }

    public void onInterstitialExpired() {
    }
}
