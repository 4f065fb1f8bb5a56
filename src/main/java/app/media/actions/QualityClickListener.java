/*
 * Handles one button of the player-chooser sheet opened by QualityCallback. The action code sends
 * the first quality's URL to VLC, MX Player, web cast or, by default, to the holder's playEpisode,
 * and the sheet is then hidden. Context and settings come through adapter.adapter.outer.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    // 0 VLC, 1 MX Player, 2 web cast, anything else the built-in player
    public final int action;
    public final QualityCallback adapter;
    /**
     * Despite its name, this field holds the episode; the field named episode holds the quality
     * list.
     */
    public final LatestEpisodes sources;
    public final ArrayList<QualityOption> episode;
    public final Dialog dialog;

    /**
     * Built-in-player form: action is fixed at 3, the default branch.
     */
    public QualityClickListener(QualityCallback adapter, LatestEpisodes episode, ArrayList<QualityOption> sources, Dialog dialog) {
        this.action = 3;
        this.adapter = adapter;
        this.sources = episode;
        this.episode = sources;
        this.dialog = dialog;
    }

    public QualityClickListener(QualityCallback adapter, ArrayList<QualityOption> sources, LatestEpisodes episode, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.episode = sources;
        this.sources = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Only the first quality is used, so an empty list throws here and in every
                // branch.
                AppUtils.openInVlc(adapter.adapter.outer.context, episode.get(0).url, sources, adapter.adapter.outer.settingsProvider);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(adapter.adapter.outer.context, episode.get(0).url, sources, adapter.adapter.outer.settingsProvider);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(adapter.adapter.outer.context, episode.get(0).url, sources, adapter.adapter.outer.settingsProvider);
                dialog.hide();
                return;
            default:
                adapter.adapter.playEpisode(sources, episode.get(0).url, 0);
                dialog.hide();
                return;
        }
    }
}
