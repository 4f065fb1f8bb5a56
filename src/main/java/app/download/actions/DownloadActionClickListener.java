/*
 * Turns a click on a dialog button into one playback call on a DownloadHandler, chosen by an
 * integer variant fixed at construction, and then hides the dialog that held the button.
 */
package app.download.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Download;

public final class DownloadActionClickListener implements View.OnClickListener {
    public final int variant;
    public final DownloadHandler handler;
    public final Dialog dialog;
    public final Download download;
    public final String url;

    /**
     * Stores the five references unchanged and checks none of them, so a null handler or dialog
     * fails only later, inside onClick.
     */
    public DownloadActionClickListener(DownloadHandler handler, Download download, String url, Dialog dialog, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.download = download;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 calls playAnime, 1 calls playDownloaded, and every other value, such as 2 or
        // -1, falls to playEpisode; all three pass the same download and url.
        switch (this.variant) {
            case 0: {
                DownloadHandler downloadHandler = this.handler;
                Download download = this.download;
                String url = this.url;
                Dialog dialog = this.dialog;
                downloadHandler.playAnime(download, url);
                // The dialog is hidden only after the handler call returns, so an exception thrown
                // by the handler leaves it on screen.
                dialog.hide();
                return;
            }
            case 1: {
                DownloadHandler downloadHandler = this.handler;
                Download download = this.download;
                String url = this.url;
                Dialog dialog = this.dialog;
                downloadHandler.playDownloaded(download, url);
                dialog.hide();
                return;
            }
            default: {
                DownloadHandler downloadHandler = this.handler;
                Download download = this.download;
                String url = this.url;
                Dialog dialog = this.dialog;
                downloadHandler.playEpisode(download, url);
                dialog.hide();
                return;
            }
        }
    }
}
