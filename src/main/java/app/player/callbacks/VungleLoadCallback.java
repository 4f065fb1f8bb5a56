/*
 * Vungle load listener whose success and error callbacks both do nothing, so loading an ad through
 * it triggers no playback or state change in the player.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {
    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }

    public VungleLoadCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
    }
}
