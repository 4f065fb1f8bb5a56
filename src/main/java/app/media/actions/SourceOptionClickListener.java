/*
 * Sends the URL of the quality option at a chosen position to an external target, then hides the
 * dialog. Type 0 opens VLC, type 1 opens MX Player, and any other type opens web cast.
 * DownloadOptionClickListener always takes the first option; here the position field selects the
 * entry. The episode passed along is still the first episode of the media's first season,
 * whichever option is picked.
 */
package app.media.actions;

import android.app.Dialog;
import app.seasons.MediaGroup;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

public final class SourceOptionClickListener implements View.OnClickListener {

    public final int Release;
    public final StreamSelectionCallback2 owner;
    public final ArrayList episodes;
    /**
     * The position must be from 0 to options.size() - 1. For example, with three options, position
     * 2 picks the third URL and position 3 throws IndexOutOfBoundsException.
     */
    public final int position;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (Release) {
            case 0: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                int index = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                // The raw list is cast per element, so an entry that is not a QualityOption throws
                // ClassCastException here.
                AppUtils.openInVlc(callback.owner.outer.context, ((QualityOption) options.get(index)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            }
            case 1: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                int index = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                AppUtils.openInMxPlayer(callback.owner.outer.context, ((QualityOption) options.get(index)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            }
            default: {
                StreamSelectionCallback2 callback = this.owner;
                ArrayList options = this.episodes;
                int index = this.position;
                Media media = this.media;
                Dialog dialog = this.dialog;
                AppUtils.openInWebCast(callback.owner.outer.context, ((QualityOption) options.get(index)).url, ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * The int type comes last but is stored in Release, which the switch in onClick reads.
     */
    public SourceOptionClickListener(StreamSelectionCallback2 callback, ArrayList episodes, int position, Media media, Dialog dialog, int type) {

        this.Release = type;
        this.owner = callback;
        this.episodes = episodes;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }
}
