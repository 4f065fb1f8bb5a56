/*
 * Handles Vungle's play events for a search row. Of all its callbacks, only the three-argument
 * onAdEnd acts, calling the holder's grantReward with the type and media stored at construction.
 * onAdRewarded, the one-argument onAdEnd, errors and the rest are ignored.
 */
package episodeadapter;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.listeners.SearchAdapter;

/** Vungle play callback of a search row's watch-ads dialog (CommentAdClickListener kind 9): a completed view grants the reward. */
public class AdapterVunglePlayCallback implements PlayAdCallback {
    public final SearchAdapter.MediaListViewHolder holder;
    public final String type;
    public final Media media;

    public AdapterVunglePlayCallback(SearchAdapter.MediaListViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // Neither completed nor clicked is read, so an ad closed early reaches grantReward too.
        holder.grantReward(type, media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * Left empty; the reward comes from the three-argument onAdEnd instead.
     */
    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
