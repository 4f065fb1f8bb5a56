/*
 * Handles a click on a dialog entry for a stream source, either playing it in the app or handing
 * it to an external player, and then hides the dialog. Mode 0 calls the holder's loadStream, 1
 * opens VLC, 2 opens MX Player and any other value uses web cast. The two constructors take their
 * parameters in different orders, and the second always sets mode to 0.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;
import app.episodes.EpisodeItem;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final StreamResolveHandler owner;
    public final ArrayList items;
    public final int position;
    public final MediaItem2 option;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // This plays the URL of the first item, not the one at position, while position
                // itself is passed on. The episode is the first entry of the media item's videos,
                // cast to EpisodeItem.
                owner.holder.loadStream(option, position, ((QualityOption) items.get(0)).url, (EpisodeItem) option.getVideos().get(0));
                dialog.hide();
                return;
            case 1:
                AppUtils.openInVlc(owner.holder.adapter.context, ((QualityOption) items.get(position)).url, option, owner.holder.adapter.settingsProvider);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInMxPlayer(owner.holder.adapter.context, ((QualityOption) items.get(position)).url, option, owner.holder.adapter.settingsProvider);
                dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(owner.holder.adapter.context, ((QualityOption) items.get(position)).url, option, owner.holder.adapter.settingsProvider);
                dialog.hide();
        }
    }

    public DialogOptionClickListener(StreamResolveHandler owner, ArrayList items, int position, MediaItem2 option, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.option = option;
        this.dialog = dialog;
    }

    public DialogOptionClickListener(StreamResolveHandler owner, MediaItem2 option, int position, ArrayList items, Dialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.option = option;
        this.dialog = dialog;
    }

}
