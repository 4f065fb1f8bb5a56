/*
 * Implements the AppLovin MAX ad view listener for the anime details screen. Every callback is
 * empty, so loading, display, click, expand, collapse and failure events trigger no action.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.animes.AnimeDetailsActivity;

/**
 * Ad view listener for AnimeDetailsActivity
 */
public class AnimeDetailsAdViewListener implements MaxAdViewAdListener {
    /**
     * Accepts the activity but keeps no reference to it, so no callback can reach the screen.
     */
    public AnimeDetailsAdViewListener(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
    }

    /**
     * A display failure is ignored like the other events, and nothing here retries or reloads the
     * ad.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
