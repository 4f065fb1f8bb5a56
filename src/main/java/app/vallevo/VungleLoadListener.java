package app.vallevo;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Both load outcomes are no-ops, so success or failure changes nothing on screen.
 */
public class VungleLoadListener implements LoadAdCallback {
    public VungleLoadListener(EpisodeDetailsActivity activity) {}

    @Override
    public void onAdLoad(String placementReferenceId) {
        // Called when the ad is loaded successfully
    }

    @Override
    public void onError(String placementReferenceId, VungleException throwable) {
        // Called when the ad fails to load
    }
}
