/*
 * Receives Vungle load results and discards them. A successful load and an error are both ignored,
 * so callers get no signal either way.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class EmptyVungleLoadListener implements LoadAdCallback {

	public EmptyVungleLoadListener(MovieNotificationLaunchActivity activity) {
	}

	@Override
	public void onAdLoad(String id) {
	}

	@Override
	public void onError(String id, VungleException e) {
	}
}
