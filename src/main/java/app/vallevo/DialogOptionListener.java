/*
 * Click handler for a download option in a dialog, where mode chooses the download helper: 0 calls
 * downloadWithAdm and any other value calls downloadWith1Dm. Both branches pass the URL, the item
 * and the host's context, title, quality and settings, then dismiss the dialog.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import media.MediaItem2;

public final class DialogOptionListener implements View.OnClickListener {

    public final int mode;
    public final InterstitialHelper host;
    public final String url;
    public final MediaItem2 item;
    public final Dialog dialog;

    public DialogOptionListener(InterstitialHelper host, String url, MediaItem2 item, Dialog dialog, int mode) {
        this.mode = mode;
        this.host = host;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppUtils.downloadWithAdm(host.context, this.url, true, host.title, host.quality, host.settings, this.item, true);
                dialog.dismiss();
                return;
            // Every nonzero mode ends up here, not only 1.
            default:
                AppUtils.downloadWith1Dm(host.context, this.url, true, host.title, host.quality, host.settings, this.item, true);
                dialog.dismiss();
        }
    }
}
