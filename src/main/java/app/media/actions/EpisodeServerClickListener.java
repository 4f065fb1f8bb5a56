package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.MediaSource;
import com.torbetix.data.model.episode.LatestEpisodes;

import plans.PlansResponse;

/**
 * A player button of the bottom stream dialog that RatingObserver kind 2 opens for a source picked
 * from a latest episode's source list ({@link StreamSourceObserver}): mode 0 plays the source's link
 * in VLC, 1 in MX Player, 2 on a web cast, 3 (the in-app player button) in the app's player. The
 * dialog hides.
 */
public final class EpisodeServerClickListener implements View.OnClickListener {
    public final StreamSourceObserver listener;
    public final PlansResponse sources;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int mode;

    public EpisodeServerClickListener(StreamSourceObserver listener, PlansResponse sources, int position, LatestEpisodes episode, Dialog dialog, int mode) {
        this.listener = listener;
        this.sources = sources;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
        this.mode = mode;
    }

    public EpisodeServerClickListener(StreamSourceObserver listener, LatestEpisodes episode, PlansResponse sources, int position, Dialog dialog) {
        this(listener, sources, position, episode, dialog, 3);
    }

    @Override
    public void onClick(View view) {
        EpisodeStreamClickListener.play(listener.owner,
                ((MediaSource) sources.getData().get(0).getSources().get(position)).getLink(), episode, dialog, mode);
    }
}
