/*
 * IronSource interstitial listener for one episode click. When the ad is ready it is shown with
 * the placement from the owning holder's adapter settings. When the ad closes, the click resumes
 * through owner.onEpisodeClick with the saved stream, index and context. All other events are
 * ignored.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import media.MediaItem2;

public class InterstitialAdHandler implements InterstitialListener {
    public final MediaItem2 stream;
    public final int index;
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;

    public InterstitialAdHandler(EpisodesAdapter.EpisodeViewHolder owner, MediaItem2 stream, int index, Context context) {
        this.owner = owner;
        this.stream = stream;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdReady() {
        // The ad is shown as soon as it is ready, and the placement is read at that moment, not at
        // construction.
        IronSource.showInterstitial(owner.adapter.configProvider.getSettings().getIronSourcePlacement());

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Continue with the stream once the interstitial is dismissed
        owner.onEpisodeClick(stream, index, context);


    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    /**
     * A failed show is ignored, so nothing resumes the click on this path; only a close does.
     */
    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
