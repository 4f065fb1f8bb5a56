/*
 * Handles a tap on one quality choice in a download or open dialog. It reads the chosen
 * QualityOption's url from the links list at linkIndex, sends it to one of three destinations
 * picked by type, and then hides the dialog. The media and its video at mediaIndex supply the item
 * context and, for the default path, the label passed to openLink.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import app.media.listeners.SearchAdapter.MediaListViewHolder.ActivityHolderD;
import quality.QualityOption;

public final class DownloadOptionClickListener2 implements View.OnClickListener {
    public final int type;
    public final ActivityHolderD holder;
    public final Media media;
    /**
     * A raw list whose elements are cast to QualityOption when read. A different element type
     * fails with ClassCastException at click time, not at construction.
     */
    public final ArrayList links;
    public final int linkIndex;
    public final int mediaIndex;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Type 0 calls AppUtils.openInVlc, type 1 calls AppUtils.openInMxPlayer, and any other
        // value goes to the holder's openLink. Both player paths get the settings from the shared
        // dialog state.
        switch (type) {
            case 0 : {
                // looked up only so that an invalid video index fails before the player opens
                media.getVideos().get(mediaIndex);
                AppUtils.openInVlc(holder.mediaListViewHolder.castDialogState.context, ((QualityOption) links.get(linkIndex)).url, media, holder.mediaListViewHolder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 1 : {
                // looked up only so that an invalid video index fails before the player opens
                media.getVideos().get(mediaIndex);
                AppUtils.openInMxPlayer(holder.mediaListViewHolder.castDialogState.context, ((QualityOption) links.get(linkIndex)).url, media, holder.mediaListViewHolder.castDialogState.settings);
                dialog.hide();
            }
            break;
            default : {
                // The video at mediaIndex gives only the label; the url always comes from links at
                // linkIndex. For example, linkIndex 1 and mediaIndex 0 open the second link,
                // labelled with the first video.
                holder.mediaListViewHolder.openLink(media, ((QualityOption) links.get(linkIndex)).url, media.getVideos().get(mediaIndex).getLabel());
                dialog.hide();
            }
            break;
        }
    }

    public DownloadOptionClickListener2(ActivityHolderD holder, ArrayList links, int linkIndex, Media media, int mediaIndex, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.links = links;
        this.linkIndex = linkIndex;
        this.media = media;
        this.mediaIndex = mediaIndex;
        this.dialog = dialog;
    }

    /**
     * Putting Media before links in the argument list is what picks this overload over the typed
     * one. It always sets type 2 and so always goes to the openLink branch.
     */
    public DownloadOptionClickListener2(ActivityHolderD holder, Media media, ArrayList links, int linkIndex, int mediaIndex, Dialog dialog) {
        this.type = 2;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.linkIndex = linkIndex;
        this.mediaIndex = mediaIndex;
        this.dialog = dialog;
    }
}
