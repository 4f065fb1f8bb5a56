/*
 * Handles a click on one of the external-player choices in a dialog: the int given at construction
 * picks which AppUtils opener receives the activity, movie id and media, and every branch hides
 * the dialog once the opener returns. Type 0 opens in VLC with the EpisodeItem callback, type 1
 * opens in MX Player with the activity's app config, and any other value goes to the web cast
 * opener.
 */
package app.moviedetails.ads;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import app.episodes.EpisodeItem;

public final class DialogButtonClickListener implements View.OnClickListener {

    // Selects which action this listener performs.
    public final int type;
    public final MovieDetailsActivity activity;
    public final String movieId;
    public final Media media;
    /**
     * Read only by the type 0 branch; the other branches never touch it.
     */
    public final EpisodeItem callback;
    public final Dialog dialog;

    public DialogButtonClickListener(MovieDetailsActivity activity, String movieId,
                                     Media media, EpisodeItem callback, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.movieId = movieId;
        this.media = media;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                AppUtils.openInVlc(activity, movieId, media, callback);
                dialog.hide();
                return;
            }
            case 1: {
                AppUtils.openInMxPlayer(activity, movieId, media, activity.appConfig);
                dialog.hide();
                return;
            }
            default: {
                AppUtils.openInWebCast(activity, movieId, media, activity.appConfig);
                dialog.hide();
                return;
            }
        }
    }
}
