/*
 * Vungle play callback that continues playback when the ad ends and at once queues the next ad for
 * the configured placement. Only the three-argument onAdEnd acts; the single-argument variant and
 * all other events are ignored.
 */
package app.playback.listeners;

import com.torbetix.data.local.entity.History;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.playback.listeners.AdsController.AdsCallback;

public class VunglePlayCallback implements PlayAdCallback {
    public final AdsCallback outer;
    public final History history;

    public VunglePlayCallback(AdsCallback outer, History history) {
        this.outer = outer;
        this.history = history;
    }

    @Override
    public void onAdEnd(String str, boolean z, boolean z2) {
        outer.onAdFinished(history);
        Vungle.loadAd(outer.controller.settings.getSettings().getVunglePlacementId(), new LoadAdCallback() {
            public void onAdLoad(String str) {
            }

            public void onError(String str, VungleException vungleException) {
            }
        });
    }

    public void creativeId(String str) {
    }

    public void onAdClick(String str) {
    }

    public void onAdEnd(String str) {
    }

    public void onAdLeftApplication(String str) {
    }

    public void onAdRewarded(String str) {
    }

    public void onAdStart(String str) {
    }

    public void onAdViewed(String str) {
    }

    public void onError(String str, VungleException vungleException) {
    }
}
