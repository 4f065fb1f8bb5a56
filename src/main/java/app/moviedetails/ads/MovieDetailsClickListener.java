/*
 * Click handler for the details screen with two actions chosen by type. Type 0 forwards the click
 * to the play button, so both controls run that button's handler. Any other type runs the
 * activity's back handling and then passes the activity to e0.a_2.g.
 */
package app.moviedetails.ads;

import android.view.View;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;

public final class MovieDetailsClickListener implements View.OnClickListener {

    // Selects which action this listener performs.
    public final int type;
    public final MovieDetailsActivity activity;

    public MovieDetailsClickListener(MovieDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                activity.binding.playButton.performClick();
                return;
            }
            default: {
                activity.onBackPressed();
                e0.a_2.g(activity);
                return;
            }
        }
    }
}
