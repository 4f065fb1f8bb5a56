/*
 * Loads an episode list as soon as a StartApp ad has been displayed, then reloads the outer
 * object's StartApp ad so that the next request can show one. If the ad is never displayed,
 * adNotDisplayed does nothing, so the episode list is not loaded.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeInterstitialListener implements AdDisplayListener {

    public final AppConstants.ColorKeys holder;

    public final LatestEpisodes episodes;

    public EpisodeInterstitialListener(AppConstants.ColorKeys holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void adDisplayed(Ad ad) {
        holder.onLoadEpisode(episodes);
        holder.outer.startAppAd.loadAd();
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
