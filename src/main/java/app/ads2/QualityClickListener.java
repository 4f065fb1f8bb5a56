/*
 * Handles a click on an external player option in the stream dialog. The player is chosen by kind:
 * 0 opens VLC, 1 opens MX Player, and any other kind opens a web cast. Every branch uses the URL
 * of the first quality in the list, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import quality.QualityOption;
import media.MediaItem2;

import com.torbetix.util.AppUtils;

public final class QualityClickListener
implements View.OnClickListener {

    public final int kind;
    public final QualityPickerCallback owner;
    /**
     * Holds QualityOption elements. Only index 0 is read, so the list must not be empty.
     */
    public final ArrayList qualities;
    public final MediaItem2 media;
    public final Dialog dialog;

    /**
     * QualityPickerCallback creates instances with kinds 0, 1 and 2. Kind 2 reaches the default
     * branch.
     */
    public QualityClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, MediaItem2 mediaItem2, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = qualityPickerCallback;
        this.qualities = arrayList;
        this.media = mediaItem2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            default: {
                // The context and app config come from the adManager held by the
                // QualityPickerCallback's owner.
                AppUtils.openInWebCast(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(0)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
                break;
            }
            case 1: {
                AppUtils.openInMxPlayer(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(0)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
                break;
            }
            case 0: {
                AppUtils.openInVlc(this.owner.owner.adManager.context, ((QualityOption) this.qualities.get(0)).url, this.media, this.owner.owner.adManager.appConfig);
                this.dialog.hide();
            }
        }
    }
}
