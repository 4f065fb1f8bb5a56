/*
 * Vungle play callback for the anime details rewarded flow. Only the three-argument onAdEnd does
 * anything: it hands over the reward and then requests a new ad for the same placement. Every
 * other callback, including the one-argument onAdEnd, is empty.
 */
package app.ads2;

import media.MediaItem2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public class VungleRewardListener implements PlayAdCallback {

    public final AdManager2.AdManagerCallback owner;
    public final boolean closeDialog;
    public final MediaItem2 callback;
    public final int reward;

    public VungleRewardListener(AdManager2.AdManagerCallback owner, boolean closeDialog, MediaItem2 callback, int reward) {
        this.owner = owner;
        this.closeDialog = closeDialog;
        this.callback = callback;
        this.reward = reward;
    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdStart(String s) {
        // Ad has started playing
    }

    @Override
    public void onAdEnd(String s, boolean completed, boolean isCTAClicked) {
        // Runs whenever the ad ends, whether or not it was completed or clicked. When closeDialog
        // is true, the item and reward go to the owner; when false, the static path gets the
        // manager and item only, without the reward.
        if (closeDialog)
            owner.onRewardComplete(callback, reward);
        else
            AdManager2.onRewardCompleteDirect(owner.manager, callback);
        // Load the next ad for this placement
        Vungle.loadAd(owner.manager.provider.getSettings().getVungleRewardPlacementId(), new LoadAdCallback() {
            // Both load outcomes are ignored, so a failed reload goes unreported.
            @Override
            public void onAdLoad(String placementId) {
                // callback for successful load
            }

            @Override
            public void onError(String placementId, VungleException e) {
                // load error
            }

        });

    }

    @Override
    public void onAdClick(String s) {
    }

    @Override
    public void onAdRewarded(String s) {
        // Ad reward
    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {
        // Ad failed to play
    }

    @Override
    public void onAdViewed(String s) {

    }

    @Override
    public void creativeId(String creativeId) {
    }
}
