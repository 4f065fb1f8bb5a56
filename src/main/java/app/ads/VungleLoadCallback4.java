/*
 * Vungle load callback for InterstitialAdManager rows that reacts to nothing; success and error
 * both return at once.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback4 implements LoadAdCallback {

    public VungleLoadCallback4(InterstitialAdManager.LiveViewHolder holder) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException throwable) {
    }
}
