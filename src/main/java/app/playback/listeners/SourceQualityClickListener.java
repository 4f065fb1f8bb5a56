/*
 * A click opens the option at index in sources as a QualityOption URL, together with the plan's
 * first MediaItem2, in the external app chosen by mode and then hides the dialog; context and
 * settings come from holder.parent.callback.controller.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;
import plans.PlansResponse;

/**
 * Player-sheet click target reached through QualityPickerCallback. It uses the option at index, the
 * quality the user picked.
 */
public final class SourceQualityClickListener implements View.OnClickListener {
    public final int mode;
    public final QualityPickerCallback holder;
    public final ArrayList sources;
    /**
     * Position of the picked option within sources; out of range, ArrayList.get throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;
    public final PlansResponse source;
    /**
     * The sheet this button belongs to; it is hidden with hide, not dismiss, after the app is
     * launched.
     */
    public final Dialog dialog;

    public SourceQualityClickListener(QualityPickerCallback qualityItemListener, ArrayList sources, int index, PlansResponse plansResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = qualityItemListener;
        this.sources = sources;
        this.index = index;
        this.source = plansResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 opens through openInVlc, 1 through openInMxPlayer, and every other value through
        // openInWebCast; each branch returns after hiding the dialog.
        switch (this.mode) {
            case 0:
                AppUtils.openInVlc(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
        }
    }
}
