/*
 * Sheet button listener created by QualitySelectionCallback for its vlc, mxPlayer and webCast
 * rows: a click opens the first resolved QualityOption's URL with the plan's first MediaItem2 in
 * the app chosen by mode and hides the sheet. Context and settings come through
 * outer.outer.callback.controller.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;
import plans.PlansResponse;

public final class QualityOptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final QualitySelectionCallback outer;
    public final ArrayList sources;
    public final PlansResponse source;
    public final Dialog dialog;

    public QualityOptionClickListener2(QualitySelectionCallback qualitySelectionCallback, ArrayList sources, PlansResponse plansResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.outer = qualitySelectionCallback;
        this.sources = sources;
        this.source = plansResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 maps to openInVlc, 1 to openInMxPlayer and anything else to openInWebCast;
        // QualitySelectionCallback creates these with modes 0, 1 and 2.
        switch (this.mode) {
            case 0:
                // Index 0 is fixed because this sheet appears only on the path where no quality
                // picker was shown, so the first option stands for the stream.
                AppUtils.openInVlc(this.outer.outer.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.outer.outer.callback.controller.settings);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.outer.outer.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.outer.outer.callback.controller.settings);
                this.dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(this.outer.outer.callback.controller.context, ((QualityOption) this.sources.get(0)).url, (MediaItem2) this.source.getData().get(0), this.outer.outer.callback.controller.settings);
                this.dialog.hide();
                return;
        }
    }
}
