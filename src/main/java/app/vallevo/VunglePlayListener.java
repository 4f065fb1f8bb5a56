package app.vallevo;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Play callbacks for one episode's ad. Only the three-argument onAdEnd has an effect.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public VunglePlayListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onAdStart(String placementReferenceId) {
        // Called when the ad starts playing
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTA) {
        // Called when the ad finishes playing
         activity.onRewardEarned(episodes);

    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onAdViewed(String placementRefId) {
        // Called when the ad is successfully viewed
    }

    /**
     * A play error does not call onRewardEarned and shows nothing.
     */
    @Override
    public void onError(String placementRefId, VungleException throwable) {
        // Called when an error occurs while playing the ad

    }

    @Override
    public void onAdRewarded(String s) {

    }
}
