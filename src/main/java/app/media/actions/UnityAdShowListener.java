/*
 * Resumes episode playback after a Unity ad. When a show completes, it plays the episode list and
 * index captured at construction through host.playEpisode. The failure, start and click callbacks
 * do nothing, so a failed show never starts playback here.
 */
package app.media.actions;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final LatestEpisodes episodes;
    public final CastersAdapter.ActivityHolderC host;
    public final int index;

    public UnityAdShowListener(CastersAdapter.ActivityHolderC host, LatestEpisodes episodes, int index) {
        this.host = host;
        this.episodes = episodes;
        this.index = index;
    }

    /**
     * completionState is not checked, so a skipped ad and a fully watched one both lead to
     * playback.
     */
    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        this.host.playEpisode(this.episodes, this.index);
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError error, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowStart(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowClick(String str) {
    }
}
