/*
 * Plays the held media through InterstitialAdManager when a Vungle ad ends, whatever the completed
 * and click flags say. It requests no further ad afterwards, and every other play event, errors
 * included, is ignored, so a failed play does not resume the click through this callback.
 */
package app.ads;

import com.torbetix.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayEndCallback implements PlayAdCallback {
    public final InterstitialAdManager.LiveViewHolder adHolder;
    public final Media media;

    public VunglePlayEndCallback(InterstitialAdManager.LiveViewHolder adHolder, Media media) {
        this.adHolder = adHolder;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean completed, boolean isCTAClicked) {
        InterstitialAdManager.playMedia(adHolder.interstitialManager, media);
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementReferenceId) {
    }

    @Override
    public void onAdEnd(String placementReferenceId) {
    }

    @Override
    public void onAdClick(String placementReferenceId) {
    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {
    }

    @Override
    public void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public void onAdViewed(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException throwable) {
    }
}
