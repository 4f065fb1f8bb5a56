/*
 * Receives Vungle ad load results and drops them: the constructor ignores its argument, and the
 * load and error callbacks do nothing.
 */
package app.media.actions;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that ignores load results.
 */

public class AdLoadCallback implements LoadAdCallback {

    public AdLoadCallback(AppConstants.ColorKeys parent){

    }
    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
