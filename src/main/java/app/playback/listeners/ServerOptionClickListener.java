/*
 * Opens the first source URL of the first item in a plans response in an external player, then
 * hides the dialog. Mode 0 uses VLC, 1 uses MX Player, and any other value uses the web cast. Each
 * goes through AppUtils with the activity and settings provider reached via
 * parent.callback.controller. The same first item is passed along as the media that the URL
 * belongs to.
 */
package app.playback.listeners;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import com.torbetix.util.AppUtils;

import plans.PlansResponse;
import media.MediaItem2;

public final class ServerOptionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Only its callback is read, to reach the controller's activity and settings provider.
     */
    public final AdsController.AdsCallback.SourceObserver parent;
    public final PlansResponse result;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AdsController.AdsCallback.SourceObserver observer2 = this.parent;
                PlansResponse plansResponse = this.result;
                // Needs at least one item holding at least one source; otherwise the get(0) calls
                // throw.
                AppUtils.openInVlc(observer2.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse.getItems().get(0)).getSources().get(0)).getUrl(), (MediaItem2) plansResponse.getItems().get(0), observer2.callback.controller.settingsProvider);
                // Uses hide rather than dismiss, so the same dialog can be shown again.
                this.dialog.hide();
                return;
            case 1:
                AdsController.AdsCallback.SourceObserver observer22 = this.parent;
                PlansResponse plansResponse2 = this.result;
                AppUtils.openInMxPlayer(observer22.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse2.getItems().get(0)).getSources().get(0)).getUrl(), (MediaItem2) plansResponse2.getItems().get(0), observer22.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
            default:
                AdsController.AdsCallback.SourceObserver observer23 = this.parent;
                PlansResponse plansResponse3 = this.result;
                AppUtils.openInWebCast(observer23.callback.controller.activity, ((MediaSource) ((MediaItem2) plansResponse3.getItems().get(0)).getSources().get(0)).getUrl(), (MediaItem2) plansResponse3.getItems().get(0), observer23.callback.controller.settingsProvider);
                this.dialog.hide();
                return;
        }
    }

    public ServerOptionClickListener(AdsController.AdsCallback.SourceObserver observer, PlansResponse plansResponse, Dialog dialog, int i) {
        this.mode = i;
        this.parent = observer;
        this.result = plansResponse;
        this.dialog = dialog;
    }
}
