/*
 * Receives ad load success and error callbacks, but the constructor and both callbacks have empty
 * bodies, so results are dropped.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class AdLoadCallbackStub implements LoadAdCallback {
    public AdLoadCallbackStub(ValleVoActivity activity) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }
}
