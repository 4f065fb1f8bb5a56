/*
 * Shows the helper's StartApp ad as soon as one is received, and passes a failed load to
 * ActivityHelper.handleAdFailure with the helper's context.
 */
package app.vallevo;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import helpers.ActivityHelper;

public class StartAppAdListener implements AdEventListener {
    public final InterstitialHelper.CastResumeHolder owner;
    public StartAppAdListener(InterstitialHelper.CastResumeHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // showAd is called on the ad held by the helper, not on the Ad passed in.
        owner.helper.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ActivityHelper.handleAdFailure(owner.helper.context);
    }
}
