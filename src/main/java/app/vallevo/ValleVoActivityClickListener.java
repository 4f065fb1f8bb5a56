/*
 * Responds to a tap in a season stream menu by opening one source of the series' first item in an
 * external player, then hiding the dialog. The activity and its preferences are reached through
 * the SeasonStreamCallback observer.
 */
package app.vallevo;

import android.app.Dialog;
import com.torbetix.data.model.MediaSource;
import android.view.View;

import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.util.AppUtils;
import media.MediaItem2;
import plans.PlansResponse;

/**
 * Opens source index of the first item in MX Player once, with that item's metadata.
 */
public final class ValleVoActivityClickListener implements View.OnClickListener {
    public final int action;
    public final PlansResponse series;
    public final Dialog dialog;
    public final int index;
    public final ValleVoActivity.SeasonStreamCallback observer;

    @Override
    public final void onClick(View v) {
        // An empty item list skips the body, so nothing opens and the dialog stays shown.
        for (MediaItem2 serie : this.series.getItems()) {
            if (this.action == 0) {
                // The url is read from item 0 at the stored index. Because the loop stops after
                // one pass, serie is also item 0, so the url and the metadata belong to the same
                // item. index must be within that item's sources.
                AppUtils.openInMxPlayer(observer.activity, ((MediaSource)((MediaItem2)this.series.getItems().get(0)).getSources().get(this.index)).getUrl(), serie, observer.activity.preferences);
                this.dialog.hide();
            } else {
                AppUtils.openInMxPlayer(observer.activity, ((MediaSource)((MediaItem2)this.series.getItems().get(0)).getSources().get(this.index)).getUrl(), serie, observer.activity.preferences);
                this.dialog.hide();
            }
            // The player is opened once, for the first item.
            break;
        }

    }

    public ValleVoActivityClickListener(ValleVoActivity.SeasonStreamCallback observer, PlansResponse series, int index, Dialog dialog, int action) {
        this.action = action;
        this.observer = observer;
        this.series = series;
        this.index = index;
        this.dialog = dialog;
    }

}
