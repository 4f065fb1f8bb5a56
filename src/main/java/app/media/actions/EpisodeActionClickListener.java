package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final LatestEpisodes episodes;
    public final StreamSourceObserver owner;

    public final int type;

    public EpisodeActionClickListener(StreamSourceObserver owner, LatestEpisodes episodes, Dialog dialog, int type) {
        this.type = type;

        this.owner = owner;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Types 0, 1 and 2 hand the link to the external-player and web-cast helpers. Any other
        // value, for example 3, falls to the built-in player through startPlayer.
        switch (this.type) {
            case 0:
                AppUtils.openInVlc(
                        this.owner.owner.outer.context,
                        this.episodes.getLink(),
                        this.episodes,
                        this.owner.owner.outer.settingsProvider
                );
                // hide() only hides the dialog's window; the dialog is not dismissed.
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(
                        this.owner.owner.outer.context,
                        this.episodes.getLink(),
                        this.episodes,
                        this.owner.owner.outer.settingsProvider
                );
                this.dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(
                        this.owner.owner.outer.context,
                        this.episodes.getLink(),
                        this.episodes,
                        this.owner.owner.outer.settingsProvider
                );
                this.dialog.hide();
                return;
            default:
                AppConstants.ColorKeys.startPlayer(
                        this.owner.owner,
                        this.episodes,
                        this.episodes.getLink()
                );
                this.dialog.hide();
                return;
        }
    }
}
