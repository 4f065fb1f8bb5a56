/*
 * Handles a click in a dialog by opening the first source's URL in an external target and then
 * hiding the dialog. The mode set at construction picks the target: VLC for 0, MX Player for 1 and
 * web cast for any other value. Each call also passes the media item and the settings manager
 * taken from the handler's holder adapter.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final StreamResolveHandler handler;
    public final ArrayList items;
    public final MediaItem2 option;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Only the entry at index 0 is ever read, so an empty sources list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openInVlc(handler.holder.adapter.context, ((QualityOption) items.get(0)).url, option, handler.holder.adapter.settingsManager);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(handler.holder.adapter.context, ((QualityOption) items.get(0)).url, option, handler.holder.adapter.settingsManager);
                dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(handler.holder.adapter.context, ((QualityOption) items.get(0)).url, option, handler.holder.adapter.settingsManager);
                dialog.hide();
        }
    }

    public DialogActionClickListener(StreamResolveHandler owner, ArrayList sources, MediaItem2 option, Dialog dialog, int mode) {
        this.mode = mode;
        this.handler = owner;
        this.items = sources;
        this.option = option;
        this.dialog = dialog;
    }

}
