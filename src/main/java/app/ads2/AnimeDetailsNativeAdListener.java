/*
 * Listens to AppLovin MAX native ad events for the anime details screen. It keeps the activity,
 * but all three callbacks are empty, so a loaded MaxNativeAdView is not added to any layout here.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torbetix.ui.animes.AnimeDetailsActivity;

/**
 * Listener for Native Ads
 */
public class AnimeDetailsNativeAdListener extends MaxNativeAdListener {
    public final AnimeDetailsActivity activity;
    public AnimeDetailsNativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both the ad view and the ad are ignored, so showing the native ad depends on code outside
     * this listener.
     */
    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {
    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
