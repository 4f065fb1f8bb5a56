/*
 * Counts down to the next item in the notification-launched activity. It shows the remaining
 * seconds in the up-next text and, at the end, presses the next button so that button's click
 * handler advances playback.
 */
package app.moviedetails.ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;

public class UpNextCountdownTimer extends CountDownTimer {

	public final MovieNotificationLaunchActivity activity;

	public UpNextCountdownTimer(MovieNotificationLaunchActivity activity, long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.activity = activity;
	}

	@SuppressLint("SetTextI18n")
	@Override
	public void onTick(long l) {
		// Integer division truncates, so 4999 ms remaining shows as "Up Next in : 4 s".
		activity.binding.upNextText.setText("Up Next in : " + (l / 1000) + " s");
	}

	@Override
	public void onFinish() {
		activity.binding.nextButton.performClick();
	}
}
