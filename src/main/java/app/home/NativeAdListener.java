/*
 * AppLovin MAX native-ad listener for the home fragment. It keeps the fragment in a field, but its
 * load, click and load-failure callbacks have empty bodies, so those events are dropped.
 */
package app.home;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class NativeAdListener extends MaxNativeAdListener {
    public final HomeFragment fragment;

    public NativeAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onNativeAdLoadFailed(String str, MaxError maxError) {
    }
}
