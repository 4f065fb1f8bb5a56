/*
 * Continues the owner's flow when a Unity ad finishes showing, and ignores clicks, starts and show
 * failures. For a rewarded show, completion is reported to owner.onAdFinished with the request and
 * the request code. Otherwise the request goes to AdManager2.continueAfterAd.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.servers.ServerGroup;

public class UnityAdShowListener implements IUnityAdsShowListener {
    public final AdManager2.AdManagerCallback owner;
    public final boolean rewarded;
    public final ServerGroup request;
    public final int requestCode;

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    /**
     * A show failure runs no continuation, so the flow waits on a completion that may never come.
     */
    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    public UnityAdShowListener(AdManager2.AdManagerCallback adManagerCallback, boolean rewarded, ServerGroup data, int requestCode) {
        this.owner = adManagerCallback;
        this.rewarded = rewarded;
        this.request = data;
        this.requestCode = requestCode;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad continues exactly like a completed
        // one.
        if (this.rewarded) {
            this.owner.onAdFinished(this.request, this.requestCode);
        } else {
            AdManager2.continueAfterAd(this.owner.adManager, this.request);
        }
    }
}
