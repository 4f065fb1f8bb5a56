/*
 * Ends a Unity ad shown for a search row. onUnityAdsShowComplete calls the holder's grantReward
 * with the stored type and media; the start, click and failure callbacks do nothing.
 */
package episodeadapter;

import com.torbetix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.listeners.SearchAdapter;

/** Unity show listener of a search row's watch-ads dialog (CommentAdClickListener kind 9): a finished show opens the title. */
public class AdapterUnityShowListener implements IUnityAdsShowListener {
    public final SearchAdapter.MediaListViewHolder holder;
    public final String type;
    /**
     * Passed on unchanged to grantReward together with type.
     */
    public final Media media;

    public AdapterUnityShowListener(SearchAdapter.MediaListViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Called for every completion state, a skipped show included, since state is not read.
        holder.grantReward(type, media);
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }
}
