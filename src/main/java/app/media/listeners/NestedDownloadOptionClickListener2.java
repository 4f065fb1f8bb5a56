/*
 * Handles a tap on a quality row for the alternate playback flow, reaching its holder through an
 * AlternateQualitySelectionCallback. The url of the option at the stored position goes to
 * AppUtils.openInVlc, openInMxPlayer or openInWebCast for action codes 0, 1 and 2. Any other code
 * goes to the holder's playMediaAlternate rather than playMedia. Context and settings come from
 * callback.parentCallbacks.adapter, and the dialog is hidden after each branch.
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

public final class NestedDownloadOptionClickListener2 implements View.OnClickListener {
    public final int action;
    public final AlternateQualitySelectionCallback callback;
    public final Media media;
    public final ArrayList options;
    public final int position;
    public final Dialog dialog;

    /**
     * Leaving out the action sets it to 3, so this listener always takes the default, in-app
     * alternate playback.
     */
    public NestedDownloadOptionClickListener2(AlternateQualitySelectionCallback callback, Media media, ArrayList options, int position, Dialog dialog) {
        this.action = 3;
        this.callback = callback;
        this.media = media;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * With an explicit action, 0 to 2 select an external target and any other value, for example
     * 4, falls back to playMediaAlternate.
     */
    public NestedDownloadOptionClickListener2(AlternateQualitySelectionCallback callback, ArrayList options, int position, Media media, Dialog dialog, int action) {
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
                // The media needs a first group holding a first item, which is cast to MediaItem2
                // and handed over together with the url.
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
                // This is the only line that differs from the plain listener: the alternate play
                // method receives the chosen url and the media type.
                callback.parentCallbacks.playMediaAlternate(media, ((QualityOption) options.get(position)).url, media.getMediaType());
                // If options.get(position) throws first, hide is never reached.
                dialog.hide();
                return;
        }
    }
}
