/*
 * Handles a tap on a streaming option. It always uses the first QualityOption in links, sends its
 * url to openInVlc, openInMxPlayer or the holder's openLink depending on type, and then hides the
 * dialog. The index picks the media video that is checked, and that gives the label on the
 * openLink path.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import app.media.listeners.SearchAdapter.MediaListViewHolder.ActivityHolderD;
import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final int type;
    public final ActivityHolderD holder;
    public final Media media;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0 : {
                // looked up only so that an invalid video index fails before the player opens
                media.getVideos().get(index);
                // Only element 0 of links is read, so links must hold at least one QualityOption,
                // and the chosen index never changes which url plays.
                AppUtils.openInVlc(holder.mediaListViewHolder.castDialogState.context, ((QualityOption) links.get(0)).url, media, holder.mediaListViewHolder.castDialogState.settings);
                dialog.hide();
            }
            break;
            case 1 : {
                // looked up only so that an invalid video index fails before the player opens
                media.getVideos().get(index);
                AppUtils.openInMxPlayer(holder.mediaListViewHolder.castDialogState.context, ((QualityOption) links.get(0)).url, media, holder.mediaListViewHolder.castDialogState.settings);
                dialog.hide();
            }
            break;
            default : {
                // For example, with index 3, the first link opens with the label of the fourth
                // video.
                holder.mediaListViewHolder.openLink(media, ((QualityOption) links.get(0)).url, media.getVideos().get(index).getLabel());
                dialog.hide();
            }
            break;
        }
    }

    public StreamOptionClickListener(ActivityHolderD holder, ArrayList links, Media media, int index, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.links = links;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * Putting Media before links selects this overload. It fixes type at 2, so every tap goes to
     * openLink.
     */
    public StreamOptionClickListener(ActivityHolderD holder, Media media, ArrayList links, int index, Dialog dialog) {
        this.type = 2;
        this.holder = holder;
        this.media = media;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }
}
