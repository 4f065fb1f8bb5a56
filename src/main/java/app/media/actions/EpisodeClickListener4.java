/*
 * Starts playback of one episode from a player-chooser dialog. Each button gets its own instance
 * with an action code. A click sends the first quality source's URL to VLC, MX Player, web cast or
 * the built-in player, then hides the dialog. The context and settings provider are reached
 * through the callback's owner and its outer adapter, so those must be set before any click.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

public final class EpisodeClickListener4 implements View.OnClickListener {
    // 0 VLC, 1 MX Player, 2 web cast, anything else the built-in player
    public final int action;
    public final StreamSelectionCallback adapter;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> sources;

    /**
     * Short form for the built-in-player button: action is fixed at 3, which falls to the default
     * branch. Its parameter order (episode before sources) differs from the other constructor.
     */
    public EpisodeClickListener4(StreamSelectionCallback adapter, LatestEpisodes episode, ArrayList<QualityOption> sources, Dialog dialog) {
        this.action = 3;
        this.adapter = adapter;
        this.episode = episode;
        this.sources = sources;
        this.dialog = dialog;
    }

    public EpisodeClickListener4(StreamSelectionCallback adapter, ArrayList<QualityOption> sources, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.sources = sources;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Only index 0 of sources is used, so an empty list throws here; the same holds in
                // every branch.
                AppUtils.openInVlc(adapter.owner.outer.context, sources.get(0).url, episode, adapter.owner.outer.settingsProvider);
                // The dialog is hidden only after the player call returns, so an exception from
                // that call leaves it on screen.
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(adapter.owner.outer.context, sources.get(0).url, episode, adapter.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(adapter.owner.outer.context, sources.get(0).url, episode, adapter.owner.outer.settingsProvider);
                dialog.hide();
                return;
            default:
                // The built-in player is started through the static helper on the episode row
                // holder. It is passed the owner, not this callback.
                AppConstants.ColorKeys.startPlayer(adapter.owner, episode, sources.get(0).url);
                dialog.hide();
                return;
        }
    }
}
