/*
 * Meets the Facebook Audience Network ad listener contract without reacting to anything. All four
 * callbacks, including onError, are empty, and the constructor keeps no activity reference.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class EmptyFacebookAdListener implements AdListener {

	public EmptyFacebookAdListener(MovieDetailsActivity activity) {
	}

	@Override
	public void onError(Ad ad, AdError adError) {
	}

	@Override
	public void onAdLoaded(Ad ad) {
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}
}
