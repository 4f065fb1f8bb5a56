/*
 * Connects an Appodeal interstitial to an EpisodesAdapter.EpisodeViewHolder. When the ad is
 * closed, it calls the holder's onEpisodeClick with the episode item, position and context
 * captured at construction, so the click finishes only after the ad. The shown, failed, expired,
 * clicked and loaded events do nothing.
 */
package app.ads;

import android.content.Context;

import com.appodeal.ads.InterstitialCallbacks;

import media.MediaItem2;

public class AppodealInterstitialCallback2 implements InterstitialCallbacks {
    public final MediaItem2 adUnit;
    public final Context context;
    public final int index;
    public final EpisodesAdapter.EpisodeViewHolder owner;

    /**
     * The argument order differs from the other listeners in this package: the context comes
     * before the item and the position.
     */
    public AppodealInterstitialCallback2(EpisodesAdapter.EpisodeViewHolder adControllerListener, Context context, MediaItem2 mediaItem2, int i) {
        this.owner = adControllerListener;
        this.context = context;
        this.adUnit = mediaItem2;
        this.index = i;
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShown() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialShowFailed() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClosed() {
        // A failed show or load never reaches this call, so the episode opens here only after the
        // ad is actually closed.
        this.owner.onEpisodeClick(this.adUnit, this.index, this.context);
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialExpired() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialClicked() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialFailedToLoad() {
    }

    @Override // com.appodeal.ads.InterstitialCallbacks
    public void onInterstitialLoaded(boolean z) {
    }
}
