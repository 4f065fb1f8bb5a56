/*
 * Handles a tap on one row of the player-choice dialog. Each row gets its own instance carrying
 * the resolved quality list, the source index, the media item, the dialog and an action code that
 * picks where the stream goes. A tap either starts in-app playback through the handler's holder or
 * passes a stream URL, the media and the activity's context fields to one of the AppUtils openers.
 * The dialog is then hidden.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import media.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * Instances are built by StreamResolveHandler, one per row in the bottom sheet.
 */
public final class DialogActionListener implements View.OnClickListener {
    // 0 plays the stream in the app's own player, the other values hand it to an external app
    public final int action;
    public final StreamResolveHandler handler;
    public final ArrayList items;
    /**
     * The position of the chosen source in media.getSources(). In the external-player branches it
     * also picks the quality option.
     */
    public final int index;
    public final MediaItem2 media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Action 1 goes to openInVlc and 2 goes to openInMxPlayer. Any other value goes to
        // openInWebCast; StreamResolveHandler passes 3 for that case.
        switch (this.action) {
            case 0:
                // Plays the first quality option's URL together with the media source at index, so
                // items must not be empty.
                this.handler.holder.playStream(this.media, this.index, ((QualityOption) this.items.get(0)).url, this.media.getSources().get(this.index));
                // Every branch hides the dialog only after the player has been started or handed
                // the URL.
                this.dialog.hide();
                return;
            case 1:
                StreamResolveHandler streamResolveHandler = this.handler;
                ArrayList arrayList = this.items;
                int position = this.index;
                // Here index selects the quality option itself, so items needs more than index
                // entries or get throws IndexOutOfBoundsException.
                AppUtils.openInVlc(streamResolveHandler.holder.activity.snifferAppInfo, ((QualityOption) arrayList.get(position)).url, this.media, streamResolveHandler.holder.activity.rootAppInfo);
                this.dialog.hide();
                return;
            case 2:
                StreamResolveHandler streamResolveHandler2 = this.handler;
                ArrayList arrayList2 = this.items;
                int position2 = this.index;
                AppUtils.openInMxPlayer(streamResolveHandler2.holder.activity.snifferAppInfo, ((QualityOption) arrayList2.get(position2)).url, this.media, streamResolveHandler2.holder.activity.rootAppInfo);
                this.dialog.hide();
                return;
            default:
                StreamResolveHandler streamResolveHandler3 = this.handler;
                ArrayList arrayList3 = this.items;
                int position3 = this.index;
                AppUtils.openInWebCast(streamResolveHandler3.holder.activity.snifferAppInfo, ((QualityOption) arrayList3.get(position3)).url, this.media, streamResolveHandler3.holder.activity.rootAppInfo);
                this.dialog.hide();
                return;
        }
    }

    public DialogActionListener(StreamResolveHandler handler, ArrayList items, int index, MediaItem2 media, Dialog dialog, int action) {
        this.action = action;
        this.handler = handler;
        this.items = items;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    /**
     * Used for the in-app player row. The arguments come in a different order from the other
     * constructor, and the action is fixed at 0.
     */
    public DialogActionListener(StreamResolveHandler handler, MediaItem2 media, int index, ArrayList items, Dialog dialog) {
        this.action = 0;
        this.handler = handler;
        this.media = media;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }


}
