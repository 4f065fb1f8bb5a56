/*
 * Loads an episode list once a Unity ad finishes showing, whatever the completion state, so a
 * skipped ad still loads it. Failure, start and click events are ignored, so an ad that fails to
 * show loads nothing.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityEpisodeShowListener implements IUnityAdsShowListener {

    public final AppConstants.ColorKeys holder;

    public final LatestEpisodes episodes;

    public UnityEpisodeShowListener(AppConstants.ColorKeys holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onUnityAdsShowFailure(
            final String placementId,
            final UnityAds.UnityAdsShowError error,
            final String message) {
    }

    @Override
    public void onUnityAdsShowStart(final String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(final String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(
            final String placementId,
            final UnityAds.UnityAdsShowCompletionState state) {
        // The state is not checked, so COMPLETED and SKIPPED both load the episodes.
        holder.onLoadEpisode(episodes);
    }
}
