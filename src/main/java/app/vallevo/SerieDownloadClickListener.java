/*
 * Opens a stream link in VLC when an item in the dialog is clicked. Both branches run the same
 * loop: for each media item in the response, the link of the source at position in the first media
 * item is opened, with the current item passed as the media, and then the dialog is hidden. With N
 * media items, VLC is therefore opened N times with the same link.
 */
package app.vallevo;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;

import plans.PlansResponse;

import media.MediaItem2;

import java.util.Iterator;

public final class SerieDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final ValleVoActivity.EpisodeStreamCallback owner;
    public final PlansResponse response;
    public final int position;
    public final Dialog dialog;

    public SerieDownloadClickListener(ValleVoActivity.EpisodeStreamCallback owner, PlansResponse response, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity.EpisodeStreamCallback owner = this.owner;
        switch (this.kind) {
            case 0:

        // An empty media list skips the loop entirely, so nothing opens and the dialog stays
        // visible.
        Iterator<MediaItem2> iterator = response.getMedia().iterator();
        while (iterator.hasNext()) {
            // The link always comes from media index 0, whatever the iteration, so only the item
            // passed with it changes. A position past that item's source count throws
            // IndexOutOfBoundsException.
            AppUtils.openInVlc(owner.activity, ((MediaSource) ((MediaItem2) response.getMedia().get(0)).getSources().get(position)).getLink(), iterator.next(), owner.activity.appConfig);
            dialog.hide();
        }
                break;
            // Any kind other than 0 runs exactly the same loop as case 0.
            default:

        Iterator<MediaItem2> iterator2 = response.getMedia().iterator();
        while (iterator2.hasNext()) {
            AppUtils.openInVlc(owner.activity, ((MediaSource) ((MediaItem2) response.getMedia().get(0)).getSources().get(position)).getLink(), iterator2.next(), owner.activity.appConfig);
            dialog.hide();
        }
                break;
        }
    }
}
