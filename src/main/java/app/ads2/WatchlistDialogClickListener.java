/*
 * Handles a click in a media source dialog, chosen by type. Type 0 passes source 0, its URL and
 * position to the handler's onSelect. Types 1 to 3 open the source at index position through
 * openInVlc, openInMxPlayer or openInWebCast. Each of these hides the dialog. Any other type calls
 * handler.onDismiss and dismisses the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.Objects;

import media.MediaItem2;

public final class WatchlistDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AdManager2.AdManagerCallback handler;
    public final MediaItem2 media;
    public final int position;
    public final Dialog dialog;

    public WatchlistDialogClickListener(AdManager2.AdManagerCallback handler, MediaItem2 media, int position, Dialog dialog, int type) {
        this.type = type;
        this.handler = handler;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                Objects.requireNonNull(this.handler);
                // Unlike types 1 to 3, the source is fixed at index 0, and position is only
                // forwarded to onSelect.
                handler.onSelect(media, position, media.getSources().get(0).getUrl(), media.getSources().get(0));
                dialog.hide();
                return;
            case 1:
                // Here position indexes the source list, so with 3 sources a position of 3 throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openInVlc(handler.adManager.context, media.getSources().get(position).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInMxPlayer(handler.adManager.context, media.getSources().get(position).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
                return;
            case 3:
                AppUtils.openInWebCast(handler.adManager.context, media.getSources().get(position).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
                return;
            default:
                // Only this branch calls dismiss(), which tears the dialog down; the other
                // branches call hide(), which keeps it for later showing.
                handler.onDismiss(media, position);
                dialog.dismiss();
        }
    }
}
