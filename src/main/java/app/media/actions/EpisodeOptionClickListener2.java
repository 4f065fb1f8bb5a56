/*
 * Handles a tap on one playback option in an episode dialog. It takes the chosen link from the
 * response, hands it to one of four launch paths and then hides the dialog. The kind field is
 * fixed at construction and selects the path. The first constructor takes kind as its last
 * argument, while the second always sets 3, which falls to the default branch.
 */
package app.media.actions;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;
import plans.PlansResponse;
import media.MediaItem2;

public final class EpisodeOptionClickListener2 implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick the three AppUtils openers; any other value starts the player through the
     * host's owner.
     */
    public final int kind;
    public final StreamSourceObserver host;
    public final LatestEpisodes episodes;
    public final PlansResponse sources;
    public final int index;
    public final Dialog dialog;

    /**
     * Parameter order differs from the other constructor: the response comes before the index, the
     * episodes after it, and kind comes last.
     */
    public EpisodeOptionClickListener2(StreamSourceObserver streamSourceObserver, PlansResponse upNextVideos, int i, LatestEpisodes latestEpisodes, Dialog dialog2, int i2) {
        this.kind = i2;
        this.host = streamSourceObserver;
        this.sources = upNextVideos;
        this.index = i;
        this.episodes = latestEpisodes;
        this.dialog = dialog2;
    }

    public EpisodeOptionClickListener2(StreamSourceObserver streamSourceObserver, LatestEpisodes episodes2, PlansResponse sources2, int i, Dialog dialog2) {
        this.kind = 3;
        this.host = streamSourceObserver;
        this.episodes = episodes2;
        this.sources = sources2;
        this.index = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        // Every branch reads the link of source index from the first response item, so items must
        // be non-empty and index must lie within that item's sources; otherwise an exception is
        // thrown before the dialog is hidden. For example, kind 1 with index 2 opens the third
        // source's link through openInMxPlayer.
        switch (this.kind) {
            case 0:
                AppUtils.openInVlc(this.host.owner.outer.context,
                        ((MediaSource) ((MediaItem2) this.sources.getItems().get(0)).getSources().get(this.index)).getLink(),
                        this.episodes, this.host.owner.outer.settingsProvider);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.host.owner.outer.context,
                        ((MediaSource) ((MediaItem2) this.sources.getItems().get(0)).getSources().get(this.index)).getLink(),
                        this.episodes, this.host.owner.outer.settingsProvider);
                this.dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(this.host.owner.outer.context,
                        ((MediaSource) ((MediaItem2) this.sources.getItems().get(0)).getSources().get(this.index)).getLink(),
                        this.episodes, this.host.owner.outer.settingsProvider);
                this.dialog.hide();
                return;
            default:
                AppConstants.ColorKeys.startPlayer(this.host.owner, this.episodes,
                        ((MediaSource) ((MediaItem2) this.sources.getItems().get(0)).getSources().get(this.index)).getLink());
                this.dialog.hide();
                return;
        }
    }
}
