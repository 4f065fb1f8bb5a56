/*
 * Does for the notification-launched activity what CastOverlayListener does for the details
 * activity. Any cast state other than no devices shows the introductory overlay, and dismissing
 * the overlay clears the activity's castOverlay field.
 */
package app.moviedetails.ads;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class NotificationCastListener implements CastStateListener, IntroductoryOverlay.OnOverlayDismissedListener {

	public final MovieNotificationLaunchActivity activity;

	public NotificationCastListener(MovieNotificationLaunchActivity activity, int variant) {
		this.activity = activity;
	}

	@Override
	public void onCastStateChanged(int newState) {
		// Cast states are int constants, and NO_DEVICES_AVAILABLE is the only value that skips the
		// overlay.
		if (newState != CastState.NO_DEVICES_AVAILABLE) {
			activity.showCastOverlay();
		}
	}

	@Override
	public void onOverlayDismissed() {
		activity.castOverlay = null;
	}
}
