/*
 * Vungle play callback that, when the ad ends, asks the owner to load the stored episodes and then
 * requests the next rewarded ad for the placement named in the host settings. The other callbacks,
 * including the one-argument onAdEnd, do nothing.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VunglePlayCallback implements PlayAdCallback {

    public final AppConstants.ColorKeys owner;
    public final LatestEpisodes episodes;

    public VunglePlayCallback(AppConstants.ColorKeys owner, LatestEpisodes e) {
        this.owner = owner;
        this.episodes = e;
    }

    @Override
    public void onAdEnd(final String placementId, boolean completed, boolean clicked) {
        // This runs on every three-argument onAdEnd call, whatever completed and clicked say, so
        // an ad closed early still loads the episode.
        owner.onLoadEpisode(episodes);
        // The inline load callback is empty, so whether the next ad loads is never reported.
        Vungle.loadAd(owner.outer.settingsProvider.getSettings().getVungleRewardPlacementName(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) { }
            @Override
            public void onError(String id, VungleException e) { }
        });
    }

    @Override public void onAdClick(String id) { }
    @Override public void onAdLeftApplication(String id) { }
    @Override public void creativeId(String id) {}
    @Override public void onAdStart(String id) { }
    @Override public void onAdEnd(String id) { }
    @Override public void onError(String id, VungleException e) { }
    @Override public void onAdViewed(String id) { }
    @Override public void onAdRewarded(String id) { }
}
