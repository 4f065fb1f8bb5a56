/*
 * Click handler for the episode details screen: mode 0 acts as back, and any other mode starts the
 * next-episode countdown.
 */
package app.vallevo;

import android.view.View;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;

public final class EpisodeClickListener implements View.OnClickListener {

    public final int mode;
    public final EpisodeDetailsActivity activity;

    public EpisodeClickListener(EpisodeDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
                // The timer is stored on the activity so it keeps a handle to the running
                // countdown; each click replaces the stored reference with a new timer.
                EpisodeDetailsActivity episodeDetailsActivity = this.activity;
                // 5 second countdown, ticking every second
                episodeDetailsActivity.nextEpisodeTimer = new NextEpisodeTimer(episodeDetailsActivity, 5000L, 1000L).start();
        }
    }
}
