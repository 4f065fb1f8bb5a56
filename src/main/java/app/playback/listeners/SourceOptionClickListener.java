/*
 * Opens one source of the first item in a plans response in an external player, then hides the
 * dialog. index picks the source from that item's source list. mode picks the player: 0 is VLC, 1
 * is MX Player, and any other value is the web cast. Each goes through AppUtils with the activity
 * and settings provider reached through parent.callback.controller.
 */
package app.playback.listeners;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import com.torbetix.util.AppUtils;

import plans.PlansResponse;
import media.MediaItem2;

public final class SourceOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final AdsController.AdsCallback.SourceObserver parent;
    public final PlansResponse result;
    /**
     * A position in the first item's source list; for example, 2 opens the third source. It must
     * be below the list size, or the click throws.
     */
    public final int index;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdsController.AdsCallback.SourceObserver observer2 = this.parent;
                PlansResponse plansResponse = this.result;
                AppUtils.openInVlc(observer2.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(this.index)).getUrl(), (MediaItem2) plansResponse.getItems().get(0), observer2.callback.controller.settingsProvider);
                // hide keeps the dialog so it can be reused, instead of dismissing it.
                this.dialog.hide();
                return;
            case 1:
                AdsController.AdsCallback.SourceObserver observer22 = this.parent;
                PlansResponse plansResponse2 = this.result;
                AppUtils.openInMxPlayer(observer22.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse2.getItems().get(0)).getSources().get(this.index)).getUrl(), (MediaItem2) plansResponse2.getItems().get(0), observer22.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
            default:
                AdsController.AdsCallback.SourceObserver observer23 = this.parent;
                PlansResponse plansResponse3 = this.result;
                AppUtils.openInWebCast(observer23.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse3.getItems().get(0)).getSources().get(this.index)).getUrl(), (MediaItem2) plansResponse3.getItems().get(0), observer23.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
        }
    }

    public SourceOptionClickListener(AdsController.AdsCallback.SourceObserver observer, PlansResponse plansResponse, int i, Dialog dialog, int i2) {
        this.mode = i2;
        this.parent = observer;
        this.result = plansResponse;
        this.index = i;
        this.dialog = dialog;
    }
}
