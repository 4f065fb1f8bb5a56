/*
 * Plays a media item once a Facebook Audience Network interstitial is dismissed. It hands the
 * captured adapter and media to MediaListAdapter's static playMedia. Errors, loads, clicks and
 * impressions have empty bodies, so dismissal is the only path to playback here.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaListAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(final MediaListAdapter owner, final InterstitialAd ad, final Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {}

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // The adapter is passed explicitly because playMedia is static; the media is the one fixed
        // at construction.
        MediaListAdapter.playMedia(owner, media);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {}

    @Override
    public void onAdLoaded(final Ad ad) {}

    @Override
    public void onAdClicked(final Ad ad) {}

    @Override
    public void onLoggingImpression(final Ad ad) {}
}
