/*
 * Serves as a Vungle play callback that ignores every event, from start and view through reward,
 * click and end, and including errors. Both onAdEnd overloads carry @Override, so both come from
 * the callback type, and neither one does anything.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyVunglePlayListener implements PlayAdCallback {

	public EmptyVunglePlayListener(MovieDetailsActivity activity) {
	}

	@Override
	public void onAdEnd(String id) {
	}

	@Override
	public void onAdEnd(String s, boolean b, boolean b1) {
	}

	@Override
	public void onAdStart(String id) {
	}

	@Override
	public void onError(String id, VungleException e) {
	}

	@Override
	public void creativeId(String creativeId) {
	}

	@Override
	public void onAdViewed(String s) {
	}

	@Override
	public void onAdRewarded(String s) {
	}

	@Override
	public void onAdLeftApplication(String s) {
	}

	@Override
	public void onAdClick(String s) {
	}
}
