/*
 * When run, fires the frame's click handling as if the user had tapped it, so passing this
 * runnable to a handler or view schedules a click for later.
 */
package app.moviedetails.ads;

import android.widget.FrameLayout;

public final class ClickFrameRunnable implements Runnable {

	public final int variant;
	public final FrameLayout frame;

	public ClickFrameRunnable(FrameLayout frame, int variant) {
		this.variant = variant;
		this.frame = frame;
	}

	@Override
	public final void run() {
		frame.performClick();
	}
}
