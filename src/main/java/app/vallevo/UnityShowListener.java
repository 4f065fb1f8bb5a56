/*
 * Continues playback after a Unity ad finishes showing. With showNext set, it loads the given item
 * at position through the holder; otherwise it starts streaming the item through the helper. A
 * show failure does nothing, so no playback follows from it.
 */
package app.vallevo;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

public class UnityShowListener implements IUnityAdsShowListener {
    public final InterstitialHelper.CastResumeHolder owner;
    public final boolean showNext;
    public final MediaItem2 ad;
    public final int position;
    public UnityShowListener(InterstitialHelper.CastResumeHolder owner, boolean showNext, MediaItem2 ad, int position) {
        this.owner = owner;
        this.showNext = showNext;
        this.ad = ad;
        this.position = position;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped ad continues exactly like a completed
        // one.
        if (showNext) {
            owner.loadEpisode(ad, position);
        } else {
            InterstitialHelper.startStream(owner.helper, ad);
        }
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
}
