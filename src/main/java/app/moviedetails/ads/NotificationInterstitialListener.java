/*
 * Holds a Facebook Audience Network interstitial and the media item it gates on the notification
 * launch screen, and opens that media only when the user dismisses the ad. Display, load, click,
 * impression and error callbacks do nothing, so an ad error never leads to openMedia from here.
 */
package app.moviedetails.ads;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class NotificationInterstitialListener implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final Media media;
    public final MovieNotificationLaunchActivity activity;

    public NotificationInterstitialListener(MovieNotificationLaunchActivity activity, InterstitialAd interstitialAd, Media media) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Dismissal is the only path to the media in this listener; the media captured at
        // construction is passed on unchanged.
        activity.openMedia(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
