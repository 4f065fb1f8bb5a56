/*
 * Starts episode playback once an ad reports it has been displayed, sending series and non-series
 * content to different playback calls on the owner. The owner, content type, episode list and
 * index are fixed at construction. The other ad callbacks do nothing, so playback starts only from
 * adDisplayed.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayHandler implements AdDisplayListener {
    public final LatestEpisodes episodes;
    public final int index;
    public final ConfigConstants.SourceController owner;
    public final String type;

    public AdDisplayHandler(ConfigConstants.SourceController owner, String type,
                            LatestEpisodes episodes, int index) {
        this.owner = owner;
        this.type = type;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void adDisplayed(Ad ad) {
        if (type.equals("serie")) {
            this.owner.playSerieEpisode(episodes, index);
        } else {
            this.owner.playEpisode(episodes);
        }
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
