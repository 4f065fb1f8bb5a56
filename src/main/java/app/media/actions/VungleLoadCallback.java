/*
 * Vungle load callback that ignores both outcomes. The owner passed in is not stored, so a load
 * that uses this callback triggers no follow-up.
 */
package app.media.actions;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(ConfigContainer2.ItemActions owner) {
    }

    @Override
    public void onAdLoad(String placementReferenceId) {
    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}
