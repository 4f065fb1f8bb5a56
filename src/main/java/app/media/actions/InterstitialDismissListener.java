package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Facebook interstitial listener that shows the ad once loaded and plays the episode when the ad is
 * dismissed. Load errors play nothing.
 */
public class InterstitialDismissListener implements InterstitialAdListener {

    public final CastersAdapter.ActivityHolderC owner;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;
    public final int position;

    /**
     * The episode list and position are kept until dismissal and passed unchanged to playEpisode.
     */
    public InterstitialDismissListener(CastersAdapter.ActivityHolderC owner, InterstitialAd ad, LatestEpisodes ep, int pos) {
        this.owner = owner;
        this.interstitialAd = ad;
        this.episodes = ep;
        this.position = pos;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Reproducir episodio cuando se cierra el anuncio
        owner.playEpisode(episodes, position);
    }

    @Override public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }
    @Override public void onError(Ad ad, AdError adError) {}
    @Override public void onAdClicked(Ad ad) {}
    @Override public void onLoggingImpression(Ad ad) {}
    @Override public void onInterstitialDisplayed(Ad ad) {}
}
