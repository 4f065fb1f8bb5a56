package app.streaming.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Native ad listener whose load, load-failure and click callbacks are all empty, so this class
 * places no loaded native ad view anywhere and drops every error. The activity is stored but never
 * read.
 */
public class StreamingNativeAdListener extends MaxNativeAdListener {

    public final StreamingetailsActivity activity;

    public  StreamingNativeAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onNativeAdClicked(MaxAd maxAd) {

    }
}
