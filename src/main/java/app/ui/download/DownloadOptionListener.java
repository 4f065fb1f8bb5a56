/*
 * Click handler for the withAdm and with1DM rows of the sheet built by showDownloadOptions: it
 * passes the already resolved url, with the adapter's context, media and session, to an AppUtils
 * download method and then dismisses the dialog.
 */
package app.ui.download;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

public final class DownloadOptionListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DownloadAdapter.DownloadViewHolder holder;
    public final String url;
    public final int action;

    public DownloadOptionListener(DownloadAdapter.DownloadViewHolder downloadViewHolder, String str, Dialog dialog, int i) {
        this.action = i;
        this.holder = downloadViewHolder;
        this.url = str;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadAdapter.DownloadViewHolder viewHolder = this.holder;
        // Action 0 uses downloadWithAdm and every other value uses downloadWith1Dm; the dialog
        // closes only after the handoff returns.
        switch (this.action) {
            case 0:
                DownloadAdapter outer = viewHolder.outer();
                AppUtils.downloadWithAdm(outer.context, url, true, "", outer.media, outer.session, null, false);
                dialog.dismiss();
                return;
            default:
                DownloadAdapter outer2 = viewHolder.outer();
                AppUtils.downloadWith1Dm(outer2.context, url, true, "", outer2.media, outer2.session, null, false);
                dialog.dismiss();
                return;
        }
    }
}
