/*
 * Waits for a Meta Audience Network interstitial to be dismissed and then hands the held item,
 * position and context to the owning ServerAdapter.MovieResumeHolder so the click carries on.
 * Load, error and impression events do nothing, so an ad that errors never resumes the click
 * through this listener.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import media.MediaItem2;

public class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final ServerAdapter.MovieResumeHolder owner;
    public final InterstitialAd ad;
    public final MediaItem2 item;
    public final int position;
    public final Context context;

    public FacebookInterstitialListener2(ServerAdapter.MovieResumeHolder owner, InterstitialAd ad, MediaItem2 adapter, int position, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = adapter;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // onAdDismissed receives exactly the values given to the constructor.
        owner.onAdDismissed(item, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
