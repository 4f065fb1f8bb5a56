/*
 * Receives Appodeal banner events without acting on them. The activity is stored in a field, but
 * all six callbacks have empty bodies, so loads, failures, clicks and expiry change nothing.
 */
package app.ui.listeners;

import com.torbetix.ui.base.BaseActivity;

public class AppodealBannerListener implements com.appodeal.ads.BannerCallbacks {

    public final BaseActivity activity;

    public AppodealBannerListener(BaseActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
    }

    @Override
    public void onBannerFailedToLoad() {
    }

    @Override
    public void onBannerShown() {
    }

    @Override
    public void onBannerShowFailed() {
    }

    @Override
    public void onBannerClicked() {
    }

    @Override
    public void onBannerExpired() {
    }

}
