/*
 * Handles a tap on one external-player choice in a dialog. The mode set at construction selects MX
 * Player, VLC or web cast, and the chosen player receives the label and the media before the
 * dialog is dismissed. The item actions' container supplies the Context. Mode 0 also passes the
 * quality options, while the other modes pass the container's config provider instead.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

public final class DownloadChoiceClickListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public final Media media;

    public final ConfigContainer2.ItemActions holder;

    public final QualityOption options;

    public final String label;

    public DownloadChoiceClickListener(
            ConfigContainer2.ItemActions holder,
            String label,
            Media media,
            QualityOption options,
            Dialog dialog,
            int mode) {
        this.mode = mode;
        this.holder = holder;
        this.label = label;
        this.media = media;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 is MX Player, 1 is VLC, and 2 or any other value is web cast. Each branch
        // dismisses the dialog only after the player call returns, so an exception thrown by that
        // call leaves the dialog showing.
        switch (mode) {
            case 0:
                AppUtils.openInMxPlayer(
                        holder.container.context,
                        label,
                        media,
                        options);
                // The dialog is dismissed rather than hidden, so its window does not leak.
                dialog.dismiss();
                break;
            case 1:
                AppUtils.openInVlc(
                        holder.container.context,
                        label,
                        media,
                        holder.container.configProvider);
                dialog.dismiss();
                break;
            default:
                AppUtils.openInWebCast(
                        holder.container.context,
                        label,
                        media,
                        holder.container.configProvider);
                dialog.dismiss();
        }
    }
}
