/*
 * StartApp display listener that starts the stored episode as soon as the ad is displayed. It
 * chooses series playback for media type "1" and anime playback otherwise.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.model.PlayerViewState;
import plans.PlansResponse;

public class StartAppDisplayListener implements AdDisplayListener {
    public final PlansResponse item;
    public final EasyPlexMainPlayer player;
    public final int position;

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        if (((PlayerViewState)player.getViewState()).getMediaType().equals(String.valueOf(1))) {
            player.playSeriesEpisode(item, position);
        } else {
            player.playAnimeEpisode(item, position);
        }
    }

    public StartAppDisplayListener(EasyPlexMainPlayer easyPlexMainPlayer, PlansResponse plansResponse, int i) {
        this.player = easyPlexMainPlayer;
        this.item = plansResponse;
        this.position = i;
    }
}
