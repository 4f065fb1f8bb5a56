/*
 * Ties an interstitial ad to an episode. Once the ad loads it is shown at once, and when the
 * viewer dismisses it the callback loads the held episode. Load errors, clicks and impressions are
 * ignored, so if the ad fails to load, this listener never loads the episode.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeAdListener implements InterstitialAdListener {

    public final LatestEpisodes episode;
    public final InterstitialAd interstitialAd;
    public final AppConstants.ColorKeys callback;

    public EpisodeAdListener(AppConstants.ColorKeys callback, InterstitialAd interstitialAd,
                             LatestEpisodes episode) {
        this.callback = callback;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        callback.loadEpisode(episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
