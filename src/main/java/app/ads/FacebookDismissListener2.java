/*
 * Audience Network interstitial listener for an episode tap. When the ad is dismissed it calls
 * onEpisodeClick on the holder with the stored MediaItem2, index and context, continuing the click
 * the ad interrupted. Errors and the other events do nothing, so an ad error does not open the
 * episode.
 */
package app.ads;

import android.content.Context;

import media.MediaItem2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookDismissListener2 implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder listener;
    public final InterstitialAd ad;
    /**
     * Holds the MediaItem2 passed first to onEpisodeClick; index is the position argument that
     * follows it.
     */
    public final MediaItem2 position;
    public final int index;
    public final Context context;

    public FacebookDismissListener2(EpisodesAdapter.EpisodeViewHolder listener, InterstitialAd ad, MediaItem2 position, int index, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onEpisodeClick(position,index,context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
