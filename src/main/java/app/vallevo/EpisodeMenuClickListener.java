/*
 * Starts playback of the first quality option in the chosen player: kind 0 opens VLC, 1 opens MX
 * Player, 2 opens web cast, and any other value uses the activity's own player. Each branch hides
 * the dialog after the launch call. The URL always comes from items.get(0), so the list must hold
 * at least one QualityOption. EpisodeOptionClickListener does the same with a chosen position
 * instead of index 0.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0, 1 and 2 pick the external players, and every other value picks the
     * built-in one.
     */
    public final int kind;
    public final QualitySelectionListener owner;
    /**
     * This is a raw list, and the element is cast to QualityOption only on click, so an element of
     * any other type throws ClassCastException at that point.
     */
    public final ArrayList items;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public EpisodeMenuClickListener(QualitySelectionListener owner, ArrayList items, LatestEpisodes episodes, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    // Without an explicit kind the click starts the built-in player
    public EpisodeMenuClickListener(QualitySelectionListener owner, LatestEpisodes episodes, ArrayList items, Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.items = items;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionListener owner = this.owner;
        switch (this.kind) {
            case 0:
                ArrayList list = this.items;
                LatestEpisodes episodes = this.episodes;
                Dialog dialog = this.dialog;
                // The dialog is hidden with hide() after the launch call, not dismissed, so it can
                // be shown again later.
                AppUtils.openInVlc(owner.activity, ((QualityOption) list.get(0)).url, episodes, owner.activity.appConfig);
                dialog.hide();
                break;
            case 1:
                ArrayList list2 = this.items;
                LatestEpisodes episodes2 = this.episodes;
                Dialog dialog2 = this.dialog;
                AppUtils.openInMxPlayer(owner.activity, ((QualityOption) list2.get(0)).url, episodes2, owner.activity.appConfig);
                dialog2.hide();
                break;
            case 2:
                ArrayList list3 = this.items;
                LatestEpisodes episodes3 = this.episodes;
                Dialog dialog3 = this.dialog;
                AppUtils.openInWebCast(owner.activity, ((QualityOption) list3.get(0)).url, episodes3, owner.activity.appConfig);
                dialog3.hide();
                break;
            // This covers kind 3 from the shorter constructor and any value that has no case of
            // its own.
            default:
                LatestEpisodes episodes4 = this.episodes;
                ArrayList list4 = this.items;
                Dialog dialog4 = this.dialog;
                // Unlike the external players, the built-in player gets only the episodes and the
                // URL, not the app config.
                owner.activity.startEpisodePlayer(episodes4, ((QualityOption) list4.get(0)).url);
                dialog4.hide();
                break;
        }
    }
}
