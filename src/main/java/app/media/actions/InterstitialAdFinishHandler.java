/*
 * Links one interstitial ad to opening a media item through the item actions host. The ad passed
 * in is kept so the load callback can show it. The type string fixed at construction picks which
 * of four host openers runs after dismissal.
 */
package app.media.actions;

import com.torbetix.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial once loaded and opens the item when it is dismissed. onError does nothing,
 * so a failed ad opens nothing.
 */
public class InterstitialAdFinishHandler implements InterstitialAdListener {
    public final ConfigContainer2.ItemActions host;
    /**
     * Must be "streaming", "anime", "movie" or "serie", matched exactly and case-sensitively.
     */
    public final String type;
    public final Media media;
    public final InterstitialAd ad;

    public InterstitialAdFinishHandler(ConfigContainer2.ItemActions itemActions,InterstitialAd ad, String str, Media media) {
        this.host = itemActions;
        this.ad = ad;
        this.type = str;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        String str = this.type;
        // Switching on a null String throws NullPointerException, and any other value throws
        // IllegalStateException from inside the ad callback; for example, "Movie" fails while
        // "movie" calls openMovie.
        switch (str) {
            case "streaming":
                this.host.openStreaming(this.media);
                return;
            case "anime":
                this.host.openAnime(this.media);
                return;
            case "movie":
                this.host.openMovie(this.media);
                return;
            case "serie":
                this.host.openSerie(this.media);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Calls show on the stored ad rather than on the callback's argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
