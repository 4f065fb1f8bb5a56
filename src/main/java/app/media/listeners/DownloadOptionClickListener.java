/*
 * Handles a tap on one quality row in a dialog: the option at the stored position is sent to a
 * destination picked by an action code, and the dialog is then hidden. Codes 0, 1 and 2 pass the
 * url to AppUtils.openInVlc, openInMxPlayer or openInWebCast, together with the first item of the
 * media's first group and the adapter settings. Any other code plays the url through the holder
 * reached from the QualitySelectionCallback. Both the context and the settings come from that
 * holder's adapter.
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

public final class DownloadOptionClickListener implements View.OnClickListener {
    public final int action;
    public final QualitySelectionCallback callback;
    public final Media media;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    /**
     * The five-argument constructor fixes the action at 3, which falls to the default branch, so a
     * listener built this way always plays in the app.
     */
    public DownloadOptionClickListener(QualitySelectionCallback callback, Media media, ArrayList options, int position, Dialog dialog) {
        this.action = 3;
        this.callback = callback;
        this.media = media;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The caller picks the action here. For example, 1 goes to openInMxPlayer, while 7, like 3,
     * plays in the app.
     */
    public DownloadOptionClickListener(QualitySelectionCallback callback, ArrayList options, int position, Media media, Dialog dialog, int action) {
        this.action = action;
        this.callback = callback;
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
                // The three external branches need the media to have at least one group with at
                // least one item; an empty list throws at get(0) before the dialog is hidden.
                AppUtils.openInVlc(callback.parentCallbacks.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), callback.parentCallbacks.adapter.settings);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(callback.parentCallbacks.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), callback.parentCallbacks.adapter.settings);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(callback.parentCallbacks.adapter.context, ((QualityOption) options.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getMediaGroups().get(0)).getItems().get(0), callback.parentCallbacks.adapter.settings);
                dialog.hide();
                return;
            default:
                // position must be a valid index into options, or get throws and the dialog stays
                // open.
                callback.parentCallbacks.playMedia(media, ((QualityOption) options.get(position)).url, media.getMediaType());
                // Every branch hides the dialog only after its call returns.
                dialog.hide();
                return;
        }
    }
}
