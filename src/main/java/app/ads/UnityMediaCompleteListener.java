/*
 * Unity Ads show listener for one Media in a MediaListAdapter2. onUnityAdsShowComplete plays the
 * media whatever completion state is passed. Failure, start and click events are empty, so a
 * failed show does not start playback.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityMediaCompleteListener implements IUnityAdsShowListener {
    public final MediaListAdapter2 owner;
    public final Media media;

    public UnityMediaCompleteListener(MediaListAdapter2 owner, Media media) {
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
        owner.playMedia(media);
    }
}
