/*
 * Starts an episode as soon as a StartApp ad has been displayed, then asks the host's StartApp ad
 * to load again so that a fresh ad is ready. Hidden, clicked and not-displayed events are ignored.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {

    public final CastersAdapter.ActivityHolderC holder;

    public final LatestEpisodes episodes;
    public final int position;

    public EpisodeAdDisplayListener(CastersAdapter.ActivityHolderC holder, LatestEpisodes episodes, int position) {
        this.holder = holder;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback starts when the ad is displayed, not when it is hidden.
        holder.playEpisode(episodes, position);
        holder.host.startAppAd.loadAd();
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
