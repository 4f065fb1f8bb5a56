/*
 * Handles a click on one of an error row's two buttons for one download. The type given by the
 * adapter picks the action: 0 reports the item straight to the listener, and any other value opens
 * the item's popup menu, whose choices DispatchCallback passes on with the same listener and item.
 */
package app.download.actions;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.torbetix.R;
import com.torbetix.ui.downloadmanager.ui.main.DownloadItem;

import app.player.subtitles.DispatchCallback;

public final class MenuClickListener implements View.OnClickListener {
  public final int type;
  public final DownloadListAdapter.DownloadActionListener listener;
  public final DownloadItem item;

  public MenuClickListener(DownloadListAdapter.DownloadActionListener listener, DownloadItem item, int type) {
    this.type = type;
    this.listener = listener;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // 0: resume button, anything else: item popup menu
    switch (type) {
      case 0:
        // A null listener turns this click into a no-op.
        if (listener != null)
          listener.onItemRemove(item);
        break;
      default:
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.download_item_popup);
        // The popup is built again on every click and anchored to the clicked view.
        popup.setOnMenuItemClickListener(new DispatchCallback(listener, item));
        popup.show();
        break;
    }
  }
}
