package app.ads2;

import android.app.Dialog;
import android.view.View;

import app.episodes.EpisodeItem;
import app.ui.download.DownloadAdapter;

/** The download-options dialog's in-app row: starts the in-app download of the resolved link, then closes the dialog. */
public final class AppDownloadClickListener implements View.OnClickListener {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final EpisodeItem item;
    public final String url;
    public final Dialog dialog;

    public AppDownloadClickListener(DownloadAdapter.DownloadViewHolder holder, EpisodeItem item, String url, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.startDownload(item, url);
        dialog.dismiss();
    }
}
