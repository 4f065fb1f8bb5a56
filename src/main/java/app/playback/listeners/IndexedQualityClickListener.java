/*
 * Click target for one button on an external-player sheet tied to IndexedSourceCallback: it plays
 * the quality option at index from sources, paired with the first MediaItem2 of the PlansResponse,
 * in the app chosen by mode, then hides the dialog. Context and settings are reached through
 * holder.outer.callback.controller.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;
import plans.PlansResponse;

public final class IndexedQualityClickListener implements View.OnClickListener {
    public final int mode;
    public final IndexedSourceCallback holder;
    /**
     * Untyped list whose elements are cast to QualityOption on click; index must lie within it.
     */
    public final ArrayList sources;
    public final int index;
    public final PlansResponse source;
    public final Dialog dialog;

    public IndexedQualityClickListener(IndexedSourceCallback indexedSourceCallback, ArrayList sources, int index, PlansResponse plansResponse, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = indexedSourceCallback;
        this.sources = sources;
        this.index = index;
        this.source = plansResponse;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls openInVlc, mode 1 openInMxPlayer, and any other value, such as 2, falls
        // through to openInWebCast; each branch hides the dialog afterward.
        switch (this.mode) {
            case 0:
                AppUtils.openInVlc(this.holder.outer.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.outer.callback.controller.settings);
                this.dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(this.holder.outer.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.outer.callback.controller.settings);
                this.dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(this.holder.outer.callback.controller.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) this.source.getData().get(0), this.holder.outer.callback.controller.settings);
                this.dialog.hide();
                return;
        }
    }
}
