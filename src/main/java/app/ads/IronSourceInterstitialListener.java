/*
 * Shows an IronSource interstitial as soon as one is ready and, once it closes, loads the captured
 * media item through the holder's onLoadItem with the captured request id and context. The
 * placement name is read from the settings reached through the holder's outer adapter.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import media.MediaItem2;

public class IronSourceInterstitialListener implements InterstitialListener {
    public final ServerAdapter.MovieResumeHolder holder;
    public final MediaItem2 mediaItem;
    public final int requestId;
    public final Context context;

    public IronSourceInterstitialListener(ServerAdapter.MovieResumeHolder holder, MediaItem2 mediaItem, int requestId, Context context) {
        this.holder = holder;
        this.mediaItem = mediaItem;
        this.requestId = requestId;
        this.context = context;
    }

    public void onInterstitialAdReady() {
        // Showing from the ready callback makes the ad appear as soon as loading completes, not on
        // a later user action.
        IronSource.showInterstitial(holder.outer.settingsManager.getSettings().getIronSourceInterstitialPlacement());
    }

    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    public void onInterstitialAdOpened() {
    }

    public void onInterstitialAdClosed() {
        holder.onLoadItem(mediaItem, requestId, context);
    }

    public void onInterstitialAdShowSucceeded() {
    }

    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
    }

    public void onInterstitialAdClicked() {
    }
}
