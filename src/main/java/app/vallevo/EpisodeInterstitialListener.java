/*
 * Starts playback of the stored episodes once an interstitial ad on the episode screen is
 * dismissed, which places the ad between the user's choice and the player. All other ad events are
 * ignored.
 */
package app.vallevo;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeInterstitialListener implements InterstitialAdListener {
    public final EpisodeDetailsActivity activity;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(EpisodeDetailsActivity activity, InterstitialAd ad, LatestEpisodes episodes) {
        this.activity = activity;
        this.ad = ad;
        this.episodes = episodes;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal starts playback; onError does not, so a failed ad starts nothing from
        // this listener.
        activity.playEpisode(episodes);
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
