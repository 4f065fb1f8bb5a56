/*
 * Delays playback until a Facebook ads SDK interstitial is gone: on dismissal the captured media
 * and InterstitialAdManager go to the static playMedia. Errors, loads, clicks, impressions and
 * display events do nothing, so a failed ad never starts playback through this listener.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookCloseListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookCloseListener(InterstitialAdManager manager, InterstitialAd interstitialAd, Media media) {
        this.manager = manager;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdManager.playMedia(manager, media);
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
