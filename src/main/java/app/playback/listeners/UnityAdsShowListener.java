/*
 * Reports a finished ad show back to the owner, together with the history entry given at
 * construction. Only completion is acted on: the failure, start and click callbacks are empty, so
 * a failed show never reaches onAdFinished.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsShowListener implements IUnityAdsShowListener {

      public final AdsController.AdsCallback owner;
          public final History history;

                public UnityAdsShowListener(AdsController.AdsCallback owner, History history) {
                    this.owner = owner;
                    this.history = history;
                   }

    @Override
    public void onUnityAdsShowFailure(String placementId,
                UnityAds.UnityAdsShowError error,
                String message) {}
    @Override
    public void onUnityAdsShowStart(String placementId) {}
    @Override
    public void onUnityAdsShowClick(String placementId) {}
    @Override
    public void onUnityAdsShowComplete(String placementId,
       UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is not checked, so a skipped show is reported the same way as a
        // fully watched one.
        owner.onAdFinished(history);
          }
          }
