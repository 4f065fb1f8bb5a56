/*
 * Vungle ad-load callback whose constructor ignores the player it receives and whose load and
 * error handlers do nothing.
 */
package app.player.callbacks;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback2 implements LoadAdCallback {

    public VungleLoadCallback2(EasyPlexMainPlayer player){

    }

    @Override
    public void onAdLoad(String id) {


    }

    @Override
    public void onError(String id, VungleException reason) {

    }
}
