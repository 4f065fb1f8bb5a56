package app.streaming.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.streaming.StreamingetailsActivity;

/**
 * Banner listener for MaxAdViewAdListener whose eight callbacks are all empty, so load, display,
 * hide, click, failure, expand and collapse events cause no action. The constructor ignores the
 * activity it receives, so the listener keeps no state.
 */
public class StreamingBannerAdListener implements MaxAdViewAdListener {

    public  StreamingBannerAdListener(StreamingetailsActivity activity) {

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    /**
     * s is the ad unit id; a failure is neither logged nor retried.
     */
    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

    }
}
