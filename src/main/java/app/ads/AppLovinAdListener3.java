/*
 * AppLovin interstitial listener that remembers the episode row, item, position and context from
 * when the ad was requested. Only the ad being hidden triggers work: the stored episode click is
 * replayed and a new interstitial is requested; every other callback is empty.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import media.MediaItem2;

public class AppLovinAdListener3 implements MaxAdListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final MediaItem2 media;
    public final int position;
    public final Context context;

    public AppLovinAdListener3(EpisodesAdapter.EpisodeViewHolder holder, MediaItem2 media, int position, Context context) {
        this.holder = holder;
        this.media = media;
        this.position = position;


        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // The click is replayed only after the ad closes, so the stored item, position and context
        // must still be valid then.
        holder.onEpisodeClick(media, position,context);
        // Reloads the adapter's shared interstitial after dismissal; the adapter must already hold
        // a created MaxInterstitialAd here.
        holder.adapter.maxInterstitialAd.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }
}
