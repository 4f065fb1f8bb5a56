/*
 * Receives AppLovin MAX ad view events and acts on none of them. Each of the eight callbacks has
 * an empty body, and the constructor does not keep the activity it is given, so loads, failures,
 * clicks and expansions change nothing in the app.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.base.BaseActivity;

public class AppLovinAdListener implements MaxAdViewAdListener {

    public AppLovinAdListener(BaseActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError e) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError errorCode) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }
}
