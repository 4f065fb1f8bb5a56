/*
 * Works like EpisodeClickListener4 but plays the quality the user picked: index selects one entry
 * of the quality list, and that entry's URL goes to VLC, MX Player, web cast or the built-in
 * player before the dialog is hidden. Each chooser button gets its own instance with an action
 * code. Context and settings come through the callback's owner and its outer adapter.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

public final class EpisodeQualityClickListener implements View.OnClickListener {
    // 0 VLC, 1 MX Player, 2 web cast, anything else the built-in player
    public final int action;
    public final StreamSelectionCallback adapter;
    public final Dialog dialog;
    /**
     * Despite its name, this field holds the episode, which is passed on as the item to play.
     */
    public final LatestEpisodes sources;
    /**
     * Must be within the quality list; for example, with three qualities, index 3 throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;
    /**
     * Despite its name, this field holds the quality list; index picks the entry whose url is
     * played.
     */
    public final ArrayList<QualityOption> episode;

    /**
     * Short form for the built-in-player button: action is fixed at 3, the default branch.
     */
    public EpisodeQualityClickListener(StreamSelectionCallback adapter, LatestEpisodes episode, ArrayList<QualityOption> sources, int index, Dialog dialog) {
        this.action = 3;
        this.adapter = adapter;
        this.sources = episode;
        this.episode = sources;
        this.index = index;
        this.dialog = dialog;
    }

    public EpisodeQualityClickListener(StreamSelectionCallback adapter, ArrayList<QualityOption> sources, int index, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.episode = sources;
        this.index = index;
        this.sources = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                AppUtils.openInVlc(adapter.owner.outer.context, episode.get(index).url, sources, adapter.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(adapter.owner.outer.context, episode.get(index).url, sources, adapter.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(adapter.owner.outer.context, episode.get(index).url, sources, adapter.owner.outer.settingsProvider);
                dialog.hide();
                return;
            default:
                // The built-in player is started through the static helper on the episode row
                // holder. It is passed the owner, not this callback.
                AppConstants.ColorKeys.startPlayer(adapter.owner, sources, episode.get(index).url);
                dialog.hide();
                return;
        }
    }
}
