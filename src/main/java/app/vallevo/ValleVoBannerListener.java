/*
 * Reacts to IronSource banner events for a ValleVoActivity. Only leaving the application does
 * anything: it removes the listener from the activity's ironSourceBanner, so that banner's later
 * events no longer reach this object.
 */
package app.vallevo;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

public class ValleVoBannerListener implements BannerListener{

    public final ValleVoActivity activity;

    public ValleVoBannerListener(ValleVoActivity activity) {
        this.activity = activity;
    }



    @Override
    public void onBannerAdClicked() {

    }

    @Override
    public void onBannerAdLoaded() {

    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError ironSourceError) {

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
