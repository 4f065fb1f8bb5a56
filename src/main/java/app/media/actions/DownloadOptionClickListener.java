/*
 * Handles a tap on an external-player option in a stream-choice dialog. It always sends the URL of
 * the first quality option. The constructor's type picks the route: 0 opens VLC, 1 opens MX
 * Player, and any other value opens web cast. Each route also passes the first episode of the
 * media's first season and the settings provider, then hides the dialog.
 */
package app.media.actions;

import android.app.Dialog;
import app.seasons.MediaGroup;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

public final class DownloadOptionClickListener implements View.OnClickListener {

    public final int Release;
    public final StreamSelectionCallback2 owner;
    public final ArrayList episodes;
    public final Media Media;
    public final Dialog inf;

    @Override
    public final void onClick(View view) {
        switch (Release) {
            case 0: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                Media media = this.Media;
                Dialog dialog = this.inf;

                // This expects a non-empty options list and a non-empty first season. An empty
                // list throws IndexOutOfBoundsException before hide() is reached, so the dialog
                // stays up.
                AppUtils.openInVlc(callback.owner.outer.context, ((QualityOption) options.get(0)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                // hide() keeps the Dialog object, unlike dismiss(), so the same dialog can be
                // shown again.
                dialog.hide();
                return;
            }
            case 1: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                Media media = this.Media;
                Dialog dialog = this.inf;

                AppUtils.openInMxPlayer(callback.owner.outer.context, ((QualityOption) options.get(0)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            }
            default: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                Media media = this.Media;
                Dialog dialog = this.inf;

                AppUtils.openInWebCast(callback.owner.outer.context, ((QualityOption) options.get(0)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * The int type comes last here but is stored in Release, which drives the switch in onClick.
     */
    public DownloadOptionClickListener(StreamSelectionCallback2 callback, ArrayList episodes, Media media, Dialog release, int type) {

        this.Release = type;
        this.owner = callback;
        this.episodes = episodes;
        this.Media = media;
        this.inf = release;
    }
}
