/*
 * A Vungle play callback that starts a held episode after an ad finishes. Only the three-argument
 * onAdEnd acts. It plays the episode at the stored index and then loads another ad for the
 * placement id from settings, with empty load callbacks. Ad errors and the one-argument onAdEnd do
 * nothing, so playback never starts from those events.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback2 implements PlayAdCallback {
    public final CastersAdapter.ActivityHolderC owner;
    public final LatestEpisodes episodes;
    public final int index;

    public VungleAdCallback2(CastersAdapter.ActivityHolderC castersAdapter, LatestEpisodes episodes, int index) {
        this.owner = castersAdapter;
        this.episodes = episodes;
        this.index = index;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // completed and isCTAClicked are not checked, so an ad that ends early still plays the
        // episode.
        this.owner.playEpisode(episodes,index);
        // The reload uses the current settings' placement id, read at the moment this ad ends.
        Vungle.loadAd(this.owner.outer.settingsProvider.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
            }

            @Override
            public void onError(String id, VungleException exception) {

            }
        });
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void onAdViewed(String id) {
    }

}
