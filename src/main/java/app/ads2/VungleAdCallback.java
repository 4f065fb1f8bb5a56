/*
 * Implements the Vungle play callback for the anime details screen. The constructor receives the
 * activity but stores nothing, and every callback, including reward and error, is empty. Ad start,
 * end, click, view and reward events therefore have no effect.
 */
package app.ads2;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle Ad callback for AnimeDetailsActivity
 */
public class VungleAdCallback implements PlayAdCallback {

    public VungleAdCallback(AnimeDetailsActivity activity) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    /**
     * Both onAdEnd overloads are empty, so the completed and isCTAClicked flags are never
     * examined.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    /**
     * An error is ignored, with no retry and no message shown.
     */
    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdRewarded(String s) {

    }
}
