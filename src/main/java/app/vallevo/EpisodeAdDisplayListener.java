/*
 * Starts loading the episode stream when the ad network reports that the ad is displayed. The
 * hidden, clicked and not-displayed events are ignored, so an ad that never displays never
 * triggers loading through this listener.
 */
package app.vallevo;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeAdDisplayListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdDisplayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void adDisplayed(Ad ad) {
        // Loading starts while the ad is still on screen, not after the user closes it.
        activity.loadEpisodeStream(episodes);
    }

    @Override
    public void adHidden(Ad ad) {}

    @Override
    public void adClicked(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
