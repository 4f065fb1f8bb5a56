/*
 * Works like the other quality-row click listener, but it is reached from a nested item holder
 * rather than from a selection callback. The option at the stored position has its url sent by
 * action code: 0, 1 and 2 go to AppUtils.openInVlc, openInMxPlayer or openInWebCast together with
 * the first item of the media's first group, and any other code plays it through
 * holder.mediaHolder. The context and settings always come from holder.mediaHolder.adapter, and
 * the dialog is hidden after the call.
 */
package app.media.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import app.seasons.MediaGroup;
import quality.QualityOption;
import media.MediaItem2;

public final class NestedDownloadOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SearchAdapter.MediaListViewHolder.ItemHolder holder;
    public final Media media;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    /**
     * Without an action argument the code is 3, which reaches the default branch and plays in the
     * app.
     */
    public NestedDownloadOptionClickListener(SearchAdapter.MediaListViewHolder.ItemHolder holder, Media media, ArrayList options, int position, Dialog dialog) {
        this.action = 3;
        this.holder = holder;
        this.media = media;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The action code comes from the caller; a value outside 0 to 2, such as 5, behaves like 3.
     */
    public NestedDownloadOptionClickListener(SearchAdapter.MediaListViewHolder.ItemHolder holder, ArrayList options, int position, Media media, Dialog dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.options = options;
        this.position = position;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The action picks what is done with the chosen quality
        switch (this.action) {
            case 0:
                // These branches read group 0 and item 0 of the media, so a media item with no
                // groups or with an empty first group throws here.
                AppUtils.openInVlc(holder.mediaHolder.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), holder.mediaHolder.adapter.settings);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(holder.mediaHolder.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), holder.mediaHolder.adapter.settings);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(holder.mediaHolder.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), holder.mediaHolder.adapter.settings);
                dialog.hide();
                return;
            default:
                // Playback goes through the nested holder's parent media holder and uses the
                // media's own type.
                holder.mediaHolder.playMedia(media, ((QualityOption) options.get(position)).url, media.getMediaType());
                // The dialog is hidden only when the call before it returns normally; an exception
                // leaves it on screen.
                dialog.hide();
                return;
        }
    }
}
