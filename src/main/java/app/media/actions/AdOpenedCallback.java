/*
 * Ad-opened callback whose stage, fixed at construction, picks which class's static value adOpened
 * reads. Three shared instances cover stages 0, 1 and 2, and opening an ad does no further work
 * here.
 */
package app.media.actions;

import com.appnext.core.callbacks.OnAdOpened;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedCallback implements OnAdOpened {

    public static final AdOpenedCallback FIRST_STAGE = new AdOpenedCallback(0);
    public static final AdOpenedCallback DETAILS_STAGE = new AdOpenedCallback(1);
    public static final AdOpenedCallback PLAYER_STAGE = new AdOpenedCallback(2);

    public final int stage;

    public AdOpenedCallback(int stage) {
        this.stage = stage;
    }

    @Override
    public final void adOpened() {
        // Any stage other than 0 or 1, including values passed to the public constructor, takes
        // the default branch.
        switch (stage) {
            case 0: {
                int holderId = CastersAdapter.ActivityHolderC.HOLDER_ID;
                return;
            }
            case 1: {
                int flags = MovieDetailsActivity.DEFAULT_FLAGS;
                return;
            }
            default: {
                int noValue = EasyPlexMainPlayer.NO_VALUE;
                return;
            }
        }
    }
}
