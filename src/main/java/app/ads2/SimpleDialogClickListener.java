/*
 * Handles a click in a player-choice dialog by opening the media's first source URL through the
 * AppUtils method that matches type. Type 0 uses openInVlc, type 1 uses openInMxPlayer and any
 * other value uses openInWebCast. Each call gets the ad manager's context and settings manager,
 * and the dialog is then hidden.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.torbetix.util.AppUtils;

import media.MediaItem2;

public final class SimpleDialogClickListener implements View.OnClickListener {
    public final int type;
    public final AdManager2.AdManagerCallback handler;
    public final MediaItem2 media;
    public final Dialog dialog;

    public SimpleDialogClickListener(AdManager2.AdManagerCallback handler, MediaItem2 media, Dialog dialog, int type) {
        this.type = type;
        this.handler = handler;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                // Every case reads source 0, so an empty source list throws
                // IndexOutOfBoundsException before the dialog is hidden.
                AppUtils.openInVlc(handler.adManager.context, media.getSources().get(0).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(handler.adManager.context, media.getSources().get(0).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
                return;
            default:
                AppUtils.openInWebCast(handler.adManager.context, media.getSources().get(0).getUrl(), media, handler.adManager.settingsManager);
                dialog.hide();
        }
    }
}
