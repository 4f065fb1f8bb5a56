/*
 * Launches the stream URL chosen in a quality-list dialog in VLC, MX Player or the in-app main
 * player, then hides that dialog. Each instance holds the list, the chosen index and the dialog,
 * and kind picks the player when the click arrives. The five-argument constructor always selects
 * the in-app path.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.seasons.MediaGroup;
import quality.QualityOption;
import media.MediaItem2;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
   /**
    * 0 opens VLC and 1 opens MX Player; any other value starts the in-app main player.
    */
   public final int kind;

   public final SearchAdapter.MediaListViewHolder.ServerItemHolder holder;
   /**
    * This is a raw list that is read back as QualityOption elements, so an element of another type
    * fails with ClassCastException only when the click happens.
    */
   public final ArrayList links;
   public final int index;
   public final Media media;
   public final Dialog dialog;


    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // The external players get the first item of the media's first group as metadata,
                // so a media with no groups, or with an empty first group, throws here.
                AppUtils.openInVlc(this.holder.activityHolder.dialogState.context, ((QualityOption)this.links.get(this.index)).url, (MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0), this.holder.activityHolder.dialogState.settings);
                // hide() keeps the dialog instance alive, unlike dismiss().
                this.dialog.hide();
                break;
            case 1:
                AppUtils.openInMxPlayer(this.holder.activityHolder.dialogState.context, ((QualityOption)this.links.get(this.index)).url, (MediaItem2)((MediaGroup)this.media.getGroups().get(0)).getItems().get(0), this.holder.activityHolder.dialogState.settings);
                this.dialog.hide();
                break;
            default:
                this.holder.activityHolder.startMainPlayer(this.media, ((QualityOption)this.links.get(this.index)).url, this.media.getPlaybackInfo());
                this.dialog.hide();
        }

    }

    public DialogActionClickListener(SearchAdapter.MediaListViewHolder.ServerItemHolder holder, Media media, ArrayList links, int index, Dialog dialog) {
        // Kind 2 falls into the default branch, which is the in-app player.
        this.kind = 2;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    public DialogActionClickListener(SearchAdapter.MediaListViewHolder.ServerItemHolder holder, ArrayList links, int index, Media media, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

}
