/*
 * Starts playback of the given history entry and media once a Unity ad finishes showing; start,
 * click and failure events are ignored, so the stored history and media are only used on
 * completion.
 */
package app.ads2;

import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {
    public final History history;
    public final Media media;
    public final AnimeDetailsActivity activity;

    public UnityAdsShowListener(AnimeDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowStart(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowClick(String str) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad starts playback just like a fully
        // watched one.
        this.activity.startPlayback(this.history, this.media);
    }
}
