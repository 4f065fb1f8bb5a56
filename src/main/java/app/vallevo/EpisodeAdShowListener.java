/*
 * Goes on to the episode stream when a Unity ad finishes showing. The start, click and failure
 * callbacks do nothing, so a failed show does not load the stream through this listener.
 */
package app.vallevo;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class EpisodeAdShowListener implements IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeAdShowListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {}

    @Override
    public void onUnityAdsShowClick(String placementId) {}

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String s1) {}

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState completionState) {
        // The completion state is not checked, so a skipped ad and a completed ad both lead to the
        // stream.
        activity.loadEpisodeStream(episodes);
    }
}
