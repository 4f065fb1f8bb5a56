package app.ads2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import helpers.ActivityHelper;

/**
 * Shows the StartApp ad as soon as it loads. A load failure is passed to ActivityHelper.
 */
public class StartAppAdListener implements AdEventListener {
    public final AdManager2.AdManagerCallback holder;

    public StartAppAdListener(AdManager2.AdManagerCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        this.holder.adapter.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ActivityHelper.handleAdFailure(this.holder.adapter.context);
    }
}
