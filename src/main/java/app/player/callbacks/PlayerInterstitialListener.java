/*
 * Listens to a Facebook Audience Network interstitial and starts the player's movie with the
 * stored media when the ad is dismissed. All other ad events, errors included, are ignored.
 */
package app.player.callbacks;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Interstitial ad listener
 */
public class PlayerInterstitialListener implements InterstitialAdListener {

    /**
     * The player and media are captured at construction so the dismissal callback can start the
     * right movie later.
     */
    public final EasyPlexMainPlayer player;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public PlayerInterstitialListener(EasyPlexMainPlayer player, InterstitialAd interstitialAd, Media media) {
        this.player = player;
        this.interstitialAd = interstitialAd;
        this.media = media;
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

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Start playback once the ad has been closed
        player.playMovie(media);
    }
}
