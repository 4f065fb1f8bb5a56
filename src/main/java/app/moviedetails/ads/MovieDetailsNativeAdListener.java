/*
 * Native ad callback for the details screen in which only a load failure does anything: it sets
 * nativeAdView to GONE so the empty slot takes no space. The loaded and clicked callbacks are
 * empty, so no loaded ad view is attached here.
 */
package app.moviedetails.ads;

import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

public class MovieDetailsNativeAdListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public MovieDetailsNativeAdListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd ad) {

    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {
        activity.binding.nativeAdView.setVisibility(View.GONE);
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }
}
