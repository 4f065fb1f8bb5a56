/*
 * Audience Network interstitial listener for one Media in a MediaListAdapter2. Dismissing the ad
 * calls playMedia with that media. Display, click, impression, load and error events are ignored,
 * so an error alone does not play the media.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookMediaInterstitialListener implements InterstitialAdListener {
    public final MediaListAdapter2 owner;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookMediaInterstitialListener(MediaListAdapter2 owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.playMedia(media);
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
