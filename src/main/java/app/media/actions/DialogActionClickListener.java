/*
 * Click handler for a dialog option that launches a chosen quality link. The code given at
 * construction picks AppUtils.openInVlc, openInMxPlayer or openInWebCast. Each gets the context
 * and settingsProvider reached through callback.owner.outer, the URL of the link at position, and
 * the first episode of the media's first season; the dialog is then hidden.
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

public final class DialogActionClickListener implements View.OnClickListener {
    public final int type;
    public final QualityPickerCallback callback;
    public final ArrayList links;
    /**
     * Index into links; it must be in range at click time, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final Media media;
    public final Dialog dialog;

    public DialogActionClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, int i, Media media, Dialog dialog, int i2) {
        this.type = i2;
        this.callback = qualityPickerCallback;
        this.links = arrayList;
        this.position = i;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Only the first season's first episode is passed, so the media needs at least one
                // season holding at least one episode.
                AppUtils.openInVlc(callback.owner.outer.context, ((QualityOption) links.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(callback.owner.outer.context, ((QualityOption) links.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
            // Any code other than 0 or 1, not only 2, falls through to openInWebCast.
            default:
                AppUtils.openInWebCast(callback.owner.outer.context, ((QualityOption) links.get(position)).url,
                        (MediaItem2) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), callback.owner.outer.settingsProvider);
                dialog.hide();
                return;
        }
    }
}
