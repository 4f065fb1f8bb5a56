/*
 * Sends one chosen quality URL to an outside player. On click it takes the QualityOption at
 * position in items and passes its url, the episode item, and the context and media of the
 * holder's ServersAdapter to an AppUtils method. Kind 0 uses AppUtils.openInVlc, kind 1
 * openInMxPlayer and any other kind openInWebCast, and the dialog is then hidden.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;
import media.MediaItem2;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

/**
 * Click listener used to trigger one of the stream actions
 * for the selected item inside a dialog.
 */
public final class ItemActionClickListener implements android.view.View.OnClickListener {

    public final int kind;
    public final ServersAdapter.ServerHolder.ServerSelectHolder holder;
    /**
     * Raw list: each element read is cast to QualityOption, so any other type there throws
     * ClassCastException on click.
     */
    public final java.util.ArrayList items;
    /**
     * Index into items, not into the item's videos; a value outside 0 to items.size() - 1 throws
     * IndexOutOfBoundsException on click.
     */
    public final int position;
    public final MediaItem2 item;
    public final Dialog dialog;

    public ItemActionClickListener(
            ServersAdapter.ServerHolder.ServerSelectHolder holder,
            java.util.ArrayList items,
            int position,
            MediaItem2 item,
            Dialog dialog,
            int kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                ServersAdapter.ServerHolder.ServerSelectHolder h0 = this.holder;
                java.util.ArrayList it0 = this.items;
                int p0 = this.position;
                MediaItem2 m0 =
                        this.item;
                Dialog d0 = this.dialog;

                // Context and media both come from the ServersAdapter reached through the holder's
                // serverHolder field, so the holder must already be tied to an adapter.
                AppUtils.openInVlc(
                        h0.serverHolder.adapter.context,
                        ((QualityOption) it0.get(p0)).url,
                        m0,
                        h0.serverHolder.adapter.media
                );
                // hide, not dismiss, so no OnDismissListener runs and the same dialog object can
                // be shown again.
                d0.hide();
                break;
            }
            case 1: {
                ServersAdapter.ServerHolder.ServerSelectHolder h1 = this.holder;
                java.util.ArrayList it1 = this.items;
                int p1 = this.position;
                MediaItem2 m1 =
                        this.item;
                Dialog d1 = this.dialog;

                AppUtils.openInMxPlayer(
                        h1.serverHolder.adapter.context,
                        ((QualityOption) it1.get(p1)).url,
                        m1,
                        h1.serverHolder.adapter.media
                );
                d1.hide();
                break;
            }
            default: {
                ServersAdapter.ServerHolder.ServerSelectHolder h2 = this.holder;
                java.util.ArrayList it2 = this.items;
                int p2 = this.position;
                MediaItem2 m2 =
                        this.item;
                Dialog d2 = this.dialog;

                AppUtils.openInWebCast(
                        h2.serverHolder.adapter.context,
                        ((QualityOption) it2.get(p2)).url,
                        m2,
                        h2.serverHolder.adapter.media
                );
                d2.hide();
                break;
            }
        }
    }
}
