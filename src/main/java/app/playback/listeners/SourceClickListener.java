/*
 * A click opens the first option's URL, paired with the first MediaItem2 from the plan data, in
 * the external app selected by mode, then hides the sheet dialog; context and settings are read
 * through holder.parent.callback.controller.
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
 * Player-sheet click target reached through QualityPickerCallback that always takes the first
 * resolved option.
 */
public final class SourceClickListener implements View.OnClickListener {
    public final int mode;
    public final QualityPickerCallback holder;
    /**
     * Untyped list; the element read is cast to QualityOption, so it must hold at least one entry
     * of that type.
     */
    public final ArrayList sources;
    public final PlansResponse source;
    public final Dialog dialog;

    public SourceClickListener(QualityPickerCallback qualityItemListener, ArrayList sources, PlansResponse plansResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = qualityItemListener;
        this.sources = sources;
        this.source = plansResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 uses openInVlc, 1 uses openInMxPlayer, and any other value, 2 included, uses
        // openInWebCast.
        switch (this.mode) {
            case 0:
                // getData().get(0) supplies the media metadata, so the plan must carry at least
                // one MediaItem2.
                AppUtils.openInVlc(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(this.holder.parent.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.holder.parent.callback.controller.settings);
                this.dialog.hide();
                return;
        }
    }
}
