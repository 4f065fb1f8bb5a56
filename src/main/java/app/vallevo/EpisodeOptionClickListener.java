/*
 * Starts playback of the quality option at a given position in the chosen player: kind 0 opens
 * VLC, 1 opens MX Player, 2 opens web cast, and any other value uses the activity's own player.
 * Each branch reads items.get(position), casts it to QualityOption and passes its URL along with
 * the episodes, then hides the dialog. It matches EpisodeMenuClickListener except that the entry
 * is picked by position rather than always the first.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

import java.util.ArrayList;

public final class EpisodeOptionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0, 1 and 2 pick the external players, and every other value picks the
     * built-in one.
     */
    public final int kind;
    public final QualitySelectionListener owner;
    public final ArrayList items;
    /**
     * An index into items. For example, with three options a position of 2 plays the third URL,
     * and a position of 3 or more throws IndexOutOfBoundsException on click.
     */
    public final int position;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public EpisodeOptionClickListener(QualitySelectionListener owner, ArrayList items, int position, LatestEpisodes episodes, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.episodes = episodes;
        this.dialog = dialog;
    }

    // Without an explicit kind the click starts the built-in player
    public EpisodeOptionClickListener(QualitySelectionListener owner, LatestEpisodes episodes, ArrayList items, int position, Dialog dialog) {
        this.kind = 3;
        this.owner = owner;
        this.episodes = episodes;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionListener owner = this.owner;
        switch (this.kind) {
            case 0:
                ArrayList list = this.items;
                int i = this.position;
                LatestEpisodes episodes = this.episodes;
                Dialog dialog = this.dialog;
                // The position and the list are read when the click happens, so the list must
                // still hold that entry then.
                AppUtils.openInVlc(owner.activity, ((QualityOption) list.get(i)).url, episodes, owner.activity.appConfig);
                dialog.hide();
                break;
            case 1:
                ArrayList list2 = this.items;
                int i2 = this.position;
                LatestEpisodes episodes2 = this.episodes;
                Dialog dialog2 = this.dialog;
                AppUtils.openInMxPlayer(owner.activity, ((QualityOption) list2.get(i2)).url, episodes2, owner.activity.appConfig);
                dialog2.hide();
                break;
            case 2:
                ArrayList list3 = this.items;
                int i3 = this.position;
                LatestEpisodes episodes3 = this.episodes;
                Dialog dialog3 = this.dialog;
                AppUtils.openInWebCast(owner.activity, ((QualityOption) list3.get(i3)).url, episodes3, owner.activity.appConfig);
                dialog3.hide();
                break;
            // This covers kind 3 from the shorter constructor and any value that has no case of
            // its own.
            default:
                LatestEpisodes episodes4 = this.episodes;
                ArrayList list4 = this.items;
                int i4 = this.position;
                Dialog dialog4 = this.dialog;
                // The built-in player gets only the episodes and the URL, while the external
                // players also get the app config.
                owner.activity.startEpisodePlayer(episodes4, ((QualityOption) list4.get(i4)).url);
                dialog4.hide();
                break;
        }
    }
}
