/*
 * Unity Ads show listener for a MediaAdapter row. When a show completes, streams load for the
 * stored media regardless of the completion state. Show failures, starts and clicks are ignored,
 * so only a finished or skipped ad leads on to streams.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityMediaShowListener implements IUnityAdsShowListener {
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    public UnityMediaShowListener(MediaAdapter.MediaViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {

    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        owner.loadStreams(media);
    }
}
