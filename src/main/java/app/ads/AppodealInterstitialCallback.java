/*
 * Loads a media item only after an Appodeal interstitial closes. The constructor captures a
 * holder, a context, the media item and a position. Only onInterstitialClosed acts on them,
 * passing them to the holder's onLoadItem. Every other ad event has an empty body, so a failed
 * load or show triggers nothing from here.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

/**
 * Appodeal Interstitial Ad Callback
 */
public class AppodealInterstitialCallback implements InterstitialCallbacks {

    public final ServerAdapter.MovieResumeHolder listener;
    public final Context context;
    public final MediaItem2 mediaLinksIndex;
    public final int position;

    public AppodealInterstitialCallback(ServerAdapter.MovieResumeHolder listener, Context context, MediaItem2 mediaLinksIndex, int position) {
        this.listener = listener;
        this.context = context;
        this.mediaLinksIndex = mediaLinksIndex;
        this.position = position;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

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
        // Fires on each close event with the same captured item and position. All four fields are
        // final, so a different item needs a new callback instance.
        listener.onLoadItem(mediaLinksIndex, position, context);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
