/*
 * Runnable that does one of two jobs on the movie details activity, picked by the type given at
 * construction. Type 0 builds a Cast introductory overlay anchored to the activity's media-route
 * menu item, stores it in castOverlay and shows it. Any other type swaps the progress bar for the
 * content layout and the play button.
 */
package app.moviedetails.ads;

import android.view.View;

import com.torbetix.R;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

public final class IntroOverlayTask implements Runnable {
    // Selects which task this runnable performs.
    public final int type;
    public final MovieDetailsActivity activity;

    public IntroOverlayTask(MovieDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // setSingleTime limits the overlay to a single showing, and its dismissal goes to
                // CastOverlayListener with type 1.
                activity.castOverlay = new IntroductoryOverlay.Builder(
                        activity, activity.mediaRouteMenuItem)
                        .setTitleText(activity.getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.main_color)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new CastOverlayListener(activity, 1))
                        .build();
                activity.castOverlay.show();
                return;
            }
            default: {
                activity.binding.progressBar.setVisibility(View.GONE);
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.playButton.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
