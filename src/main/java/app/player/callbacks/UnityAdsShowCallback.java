/*
 * Resumes episode playback after a Unity Ads placement finishes showing. The episode list and
 * position are captured at construction. Only onUnityAdsShowComplete acts: it plays a series
 * episode when the playback type is "1" and an anime episode otherwise.
 */
package app.player.callbacks;

import app.model.PlayerViewState;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import plans.PlansResponse;

public class UnityAdsShowCallback implements IUnityAdsShowListener {

    public final EasyPlexMainPlayer player;
    public final PlansResponse itemList;
    public final int position;

    public UnityAdsShowCallback(EasyPlexMainPlayer player, PlansResponse itemList, int position) {
        this.player = player;
        this.itemList = itemList;
        this.position = position;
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

    /**
     * Playback continues for every completion state, skipped or finished. A failed show reaches
     * the empty failure callback and starts nothing.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Handle ad completion
        if (((PlayerViewState) player.getController()).getPlaybackType().equals("1")) {
            player.playSeriesEpisode(itemList, position);
        } else {
            player.playAnimeEpisode(itemList, position);
        }
    }
}
