/*
 * Continues the MediaListAdapter's flow after a Unity ad. When showing completes, the stored media
 * is passed to MediaListAdapter.playMedia. Show start, click and failure do nothing.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityShowCallback implements IUnityAdsShowListener {
    public final Media media;
    public final MediaListAdapter owner;

    public UnityShowCallback(MediaListAdapter adManager, Media media) {
        this.owner = adManager;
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
        // The completion state is not read, so a skipped ad and a completed ad both play the
        // media.
        MediaListAdapter.playMedia(this.owner, this.media);
    }
}
