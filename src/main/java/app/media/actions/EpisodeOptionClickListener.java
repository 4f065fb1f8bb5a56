/*
 * Handles a tap on a quality option for an episode. The chosen option's url goes to MX Player,
 * VLC, web cast or the adapter's own player, and the dialog is then hidden. The five-argument
 * constructor fixes mode 3, which is the in-app player; the six-argument one takes the mode, for
 * use with an external player. The option list and position are kept, so the url is only read at
 * tap time.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {

    public final int mode;

    public final int position;

    public final Dialog dialog;

    /**
     * This is a raw list whose elements must be QualityOption; an element of any other type fails
     * with ClassCastException on tap.
     */
    public final ArrayList options;

    public final LatestEpisodes episode;

    public final QualityCallback holder;

    public EpisodeOptionClickListener(
            QualityCallback holder,
            LatestEpisodes episode,
            ArrayList options,
            int position,
            Dialog dialog) {

        // Mode 3 lands in the default branch, so it plays inside the app.
        this.mode = 3;
        this.holder = holder;
        this.episode = episode;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    public EpisodeOptionClickListener(
            QualityCallback holder,
            ArrayList options,
            int position,
            LatestEpisodes episode,
            Dialog dialog,
            int mode) {

        this.mode = mode;
        this.holder = holder;
        this.episode = episode;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityCallback holderRef;
        // Modes 0, 1 and 2 pick MX Player, VLC and web cast; mode 3 and any other value play
        // inside the app.
        switch (mode) {
            case 0: {
                holderRef = holder;
                ArrayList optionsRef = options;
                int positionRef = position;
                LatestEpisodes episodeRef = episode;
                Dialog dialogRef = dialog;
                // The position must fall within the option list. With 3 options, position 3 throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openInMxPlayer(
                        holderRef.adapter.outer.context,
                        ((QualityOption) optionsRef.get(positionRef)).url,
                        episodeRef,
                        holderRef.adapter.outer.configProvider);
                // hide keeps the dialog object alive, so it can be shown again.
                dialogRef.hide();
                break;
            }

            case 1: {
                holderRef = holder;
                ArrayList optionsRef = options;
                int positionRef = position;
                LatestEpisodes episodeRef = episode;
                Dialog dialogRef = dialog;
                AppUtils.openInVlc(
                        holderRef.adapter.outer.context,
                        ((QualityOption) optionsRef.get(positionRef)).url,
                        episodeRef,
                        holderRef.adapter.outer.configProvider);
                dialogRef.hide();
                break;
            }

            case 2: {
                holderRef = holder;
                ArrayList optionsRef = options;
                int positionRef = position;
                LatestEpisodes episodeRef = episode;
                Dialog dialogRef = dialog;
                AppUtils.openInWebCast(
                        holderRef.adapter.outer.context,
                        ((QualityOption) optionsRef.get(positionRef)).url,
                        episodeRef,
                        holderRef.adapter.outer.configProvider);
                dialogRef.hide();
                break;
            }

            default: {
                holderRef = holder;
                LatestEpisodes episodeRef = episode;
                ArrayList optionsRef = options;
                int positionRef = position;
                Dialog dialogRef = dialog;
                // The chosen url goes to the adapter's own playEpisode, with 0 as the last
                // argument.
                holderRef.adapter.playEpisode(
                        episodeRef,
                        ((QualityOption) optionsRef.get(positionRef)).url,
                        0);
                dialogRef.hide();
                break;
            }
        }
    }
}
