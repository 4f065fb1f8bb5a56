/*
 * Routes a click on a download row to the adapter's item action listener, passing the DownloadItem
 * captured when the listener was built.
 */
package app.download.actions;

import android.view.View;

import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final DownloadListAdapter.ItemActionListener listener;
    public final DownloadItem item;

    public DownloadItemClickListener(DownloadListAdapter.ItemActionListener itemActionListener, DownloadItem downloadItem, int i) {
        this.actionId = i;
        this.listener = itemActionListener;
        this.item = downloadItem;
    }

    @Override
    public final void onClick(View view) {
        // actionId 0 means retry, and every other value means cancel. If the listener is null, the
        // click does nothing in either case.
        switch (actionId) {
            case 0:
                DownloadListAdapter.ItemActionListener l = this.listener;
                DownloadItem item = this.item;
                if (l != null) {
                    l.onItemRetry(item);
                    return;
                }
                return;
            default:
                DownloadListAdapter.ItemActionListener l2 = this.listener;
                DownloadItem item2 = this.item;
                if (l2 != null) {
                    l2.onItemCancel(item2);
                    return;
                }
                return;
        }
    }
}
