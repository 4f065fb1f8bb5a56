/*
 * Listens to IronSource banner events and reacts only when the ad reports that the user left the
 * application. At that point it removes the banner listener on the activity's ironSourceBanner.
 * The other five callbacks have empty bodies.
 */
package app.ui.listeners;

import com.torbetix.ui.base.BaseActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerListener implements BannerListener {

    public final BaseActivity activity;

    public IronSourceBannerListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerAdLoaded() {
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onBannerAdClicked() {
    }

    @Override
    public void onBannerAdScreenPresented() {
    }

    @Override
    public void onBannerAdScreenDismissed() {
    }

    @Override
    public void onBannerAdLeftApplication() {
        activity.ironSourceBanner.removeBannerListener();
    }
}
