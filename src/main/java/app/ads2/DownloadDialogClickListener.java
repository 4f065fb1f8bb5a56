package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import media.MediaItem2;

/**
 * Handles a click on the download dialog. kind 0 hands the link to ADM and any other kind to 1DM,
 * with identical arguments.
 */
public final class DownloadDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final AdManager2 host;
    public final String url;
    public final MediaItem2 item;
    public final Dialog dialog;

    public DownloadDialogClickListener(AdManager2 host, String url, MediaItem2 item, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.url = url;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AppUtils.downloadWithAdm(host.context, url, true, host.media, host.settingsManager, host.downloadManager, item, true);
            // Dismissed only after the call returns; if the download call throws, the dialog stays
            // open.
            dialog.dismiss();
        } else {
            AppUtils.downloadWith1Dm(host.context, url, true, host.media, host.settingsManager, host.downloadManager, item, true);
            dialog.dismiss();
        }
    }
}
