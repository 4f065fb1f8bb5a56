/*
 * Vungle load listener whose success and error callbacks do nothing; the constructor takes a
 * ValleVoActivity but does not keep it.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(ValleVoActivity activity) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException e) {

    }

}
