package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * A player button of the bottom stream dialog that RatingObserver kind 1 opens for a quality of a
 * latest episode resolved by {@link EpisodeLinkCallback}: mode 0 plays the picked url in VLC, 1 in
 * MX Player, 2 on a web cast, 3 (the in-app player button) in the app's player. The dialog hides.
 */
public final class EpisodeStreamClickListener implements View.OnClickListener {
    public final EpisodeLinkCallback callback;
    public final ArrayList options;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    public EpisodeStreamClickListener(EpisodeLinkCallback callback, ArrayList options, int position, LatestEpisodes episode, Dialog dialog, int mode) {
        this.callback = callback;
        this.options = options;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = mode;
    }

    public EpisodeStreamClickListener(EpisodeLinkCallback callback, LatestEpisodes episode, ArrayList options, int position, Dialog dialog) {
        this(callback, options, position, episode, dialog, 3);
    }

    @Override
    public void onClick(View view) {
        play(callback.holder, ((QualityOption) options.get(position)).url, episode, dialog, mode);
    }

    /** Plays url with the player that mode names (as above), then hides the dialog; both episode dialogs' buttons. */
    static void play(AppConstants.ColorKeys holder, String url, LatestEpisodes episode, Dialog dialog, int mode) {
        AppConstants adapter = holder.outer;
        switch (mode) {
            case 0:
                AppUtils.openInVlc(adapter.context, url, episode, adapter.configProvider);
                break;
            case 1:
                AppUtils.openInMxPlayer(adapter.context, url, episode, adapter.configProvider);
                break;
            case 2:
                AppUtils.openInWebCast(adapter.context, url, episode, adapter.configProvider);
                break;
            default:
                AppConstants.ColorKeys.startPlayer(holder, episode, url);
        }
        dialog.hide();
    }
}
