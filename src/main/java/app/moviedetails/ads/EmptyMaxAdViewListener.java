/*
 * Gives an AppLovin MAX ad view a listener that does nothing. All eight callbacks are empty, so
 * load and display failures pass silently and the ad view alone decides what appears. The
 * constructor stores no activity reference.
 */
package app.moviedetails.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

public class EmptyMaxAdViewListener implements MaxAdViewAdListener {

	public EmptyMaxAdViewListener(MovieDetailsActivity activity) {
	}

	@Override
	public void onAdLoaded(MaxAd ad) {
	}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
	}

	@Override
	public void onAdDisplayed(MaxAd ad) {
	}

	@Override
	public void onAdHidden(MaxAd ad) {
	}

	@Override
	public void onAdClicked(MaxAd ad) {
	}

	@Override
	public void onAdExpanded(MaxAd ad) {
	}

	@Override
	public void onAdCollapsed(MaxAd ad) {
	}

	@Override
	public void onAdDisplayFailed(MaxAd ad, MaxError error) {
	}
}
