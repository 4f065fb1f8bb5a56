/*
 * A shared, stateless Appnext error handler that discards the failure reason.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdError;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

/**
 * Ad error callback that ignores the error.
 */
public final  class PlayerAdErrorListener implements OnAdError {

    /**
     * One instance is enough because the listener keeps no state.
     */
    public static final PlayerAdErrorListener INSTANCE = new PlayerAdErrorListener();

  @Override
    public final void adError(String reason) {
    }

}
