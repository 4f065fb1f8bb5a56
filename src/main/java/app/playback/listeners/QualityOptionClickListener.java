/*
 * Opens a chosen quality's stream URL in an external player, then hides the picker dialog. The
 * mode set at construction picks the target: 0 is VLC, 1 is MX Player, and any other value is the
 * web cast. Each goes through AppUtils with the activity and settings provider reached via
 * callback.outer.callback.controller. The first MediaItem2 of the plans response is passed along
 * as the media that the URL belongs to.
 */
package app.playback.listeners;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import plans.PlansResponse;
import quality.QualityOption;
import media.MediaItem2;

import java.util.ArrayList;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final QualitySelectionCallback callback;
    /**
     * A raw list of QualityOption. index must fall inside it, or the click throws an
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int index;
    /**
     * Must hold at least one item, because every mode reads the item at position 0.
     */
    public final PlansResponse result;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QualitySelectionCallback qualitySelectionCallback = this.callback;
                ArrayList arrayList = this.items;
                int i = this.index;
                PlansResponse plansResponse = this.result;
                AppUtils.openInVlc(qualitySelectionCallback.outer.callback.controller.activity, ((QualityOption) arrayList.get(i)).url, (MediaItem2) plansResponse.getItems().get(0), qualitySelectionCallback.outer.callback.controller.settingsProvider);
                // hide keeps the dialog so it can be shown again, unlike dismiss.
                this.dialog.hide();
                return;
            case 1:
                QualitySelectionCallback qualitySelectionCallback2 = this.callback;
                ArrayList arrayList2 = this.items;
                int i2 = this.index;
                PlansResponse plansResponse2 = this.result;
                AppUtils.openInMxPlayer(qualitySelectionCallback2.outer.callback.controller.activity, ((QualityOption) arrayList2.get(i2)).url, (MediaItem2) plansResponse2.getItems().get(0), qualitySelectionCallback2.outer.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
            default:
                QualitySelectionCallback qualitySelectionCallback3 = this.callback;
                ArrayList arrayList3 = this.items;
                int i3 = this.index;
                PlansResponse plansResponse3 = this.result;
                AppUtils.openInWebCast(qualitySelectionCallback3.outer.callback.controller.activity, ((QualityOption) arrayList3.get(i3)).url, (MediaItem2) plansResponse3.getItems().get(0), qualitySelectionCallback3.outer.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
        }
    }

    public QualityOptionClickListener(QualitySelectionCallback qualitySelectionCallback, ArrayList arrayList, int i, PlansResponse plansResponse, Dialog dialog, int i2) {
        this.mode = i2;
        this.callback = qualitySelectionCallback;
        this.items = arrayList;
        this.index = i;
        this.result = plansResponse;
        this.dialog = dialog;
    }
}
