/*
 * Receives Vungle play-ad events and ignores them. All nine callbacks, including both onAdEnd
 * overloads, have empty bodies, and the constructor discards the activity, so ad starts, ends,
 * clicks, rewards and errors trigger nothing here.
 */
package app.ui.listeners;

import com.torbetix.ui.base.BaseActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayListener implements PlayAdCallback {

    public VunglePlayListener(BaseActivity activity) {

    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }

    @Override
    public void creativeId(String creativeId) {
    }
}
