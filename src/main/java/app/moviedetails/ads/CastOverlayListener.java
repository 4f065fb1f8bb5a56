/*
 * Connects cast-state changes to the movie details activity. When a cast device becomes available,
 * it asks the activity to show its introductory overlay, and dismissing that overlay clears the
 * activity's castOverlay field. It also serves as a native ad listener that discards any loaded
 * ad.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class CastOverlayListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener,
		NativeAd.OnNativeAdLoadedListener {

	public final MovieDetailsActivity activity;

	public CastOverlayListener(MovieDetailsActivity activity, int variant) {
		this.activity = activity;
	}

	@Override
	public void onCastStateChanged(int newState) {
		// Every state except NO_DEVICES_AVAILABLE, such as connecting or connected, calls
		// showCastOverlay, so it is called again on each such change.
		if (newState != CastState.NO_DEVICES_AVAILABLE) {
			activity.showCastOverlay();
		}
	}

	@Override
	public void onOverlayDismissed() {
		activity.castOverlay = null;
	}

	@Override
	public void onNativeAdLoaded(NativeAd nativeAd) {
	}
}
