/*
 * Click handler that opens the first link of a quality list with a launcher picked by code. Code 0
 * uses AppUtils.openInVlc, code 1 uses openInMxPlayer and any other code uses openInWebCast. Each
 * call gets the context and settingsProvider reached through callback.owner.outer and the first
 * episode of the media's first season, and then the dialog is hidden.
 */
package app.media.actions;

import android.app.Dialog;
import media.MediaItem2;
import app.seasons.MediaGroup;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import quality.QualityOption;

import java.util.ArrayList;

public final class FirstItemDialogActionListener implements View.OnClickListener {
    public final int type;
    public final QualityPickerCallback callback;
    public final ArrayList links;
    public final Media media;
    /**
     * No index field is kept, so every click uses links.get(0).
     */
    public final Dialog dialog;

    public FirstItemDialogActionListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, Media media, Dialog dialog, int i) {
        this.type = i;
        this.callback = qualityPickerCallback;
        this.links = arrayList;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // links must hold at least one entry, and the media at least one season with one
                // episode; otherwise a get(0) throws before the dialog is hidden.
                AppUtils.openInVlc(callback.owner.outer.context, ((QualityOption) links.get(0)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(callback.owner.outer.context, ((QualityOption) links.get(0)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            // Any code other than 0 or 1 reaches openInWebCast.
            default:
                AppUtils.openInWebCast(callback.owner.outer.context, ((QualityOption) links.get(0)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
        }
    }
}
