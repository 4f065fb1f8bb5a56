/*
 * Provides a Vungle load callback whose load and error methods both return at once, so loading
 * outcomes have no effect on the player.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadAdCallback implements LoadAdCallback {
    public VungleLoadAdCallback(EasyPlexPlayerActivity easyPlexPlayerActivity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
