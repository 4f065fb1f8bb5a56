/*
 * Delays stream loading until a Facebook ads SDK interstitial is gone: on dismissal the captured
 * view holder's loadStreams runs with the captured media. Errors, loads, clicks, impressions and
 * display events do nothing, so a failed ad never reaches loadStreams through this listener.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookDismissListener implements InterstitialAdListener {
    public final MediaAdapter.MediaViewHolder callback;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookDismissListener(MediaAdapter.MediaViewHolder callback, InterstitialAd interstitialAd, Media media) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    public void onInterstitialDismissed(Ad ad) {
        callback.loadStreams(media);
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
