/*
 * Handles a tap in a ValleVoHandler player menu by sending the url of the QualityOption at
 * position to an external player. The activity and appConfig come from host.owner. Action 0 calls
 * openInVlc, 1 calls openInMxPlayer and any other value calls openInWebCast.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.ui.vallevo.ValleVoHandler;
import com.torbetix.util.AppUtils;
import media.MediaItem2;
import quality.QualityOption;
import plans.PlansResponse;

import java.util.ArrayList;

public final class ValleVoDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final PlansResponse series;
    public final Dialog dialog;
    public final ArrayList options;
    public final int position;
    public final ValleVoHandler host;

    @Override
    public final void onClick(View v) {
        // In every case the loop makes one call per series item, each with the same selected url
        // but that item's own metadata, and hides the dialog after each call. With no items,
        // nothing opens and the dialog stays up.
        switch (this.action) {
            case 0:
                for (MediaItem2 serie : series.getItems()) {
                    // The raw ArrayList is cast per read, so an entry that is not a QualityOption
                    // throws ClassCastException here.
                    AppUtils.openInVlc(host.owner.activity, ((QualityOption)options.get(position)).url, serie, host.owner.activity.appConfig);
                    dialog.hide();
                }
                break;

            case 1:
                for (MediaItem2 serie : series.getItems()) {
                    AppUtils.openInMxPlayer(host.owner.activity, ((QualityOption)options.get(position)).url, serie, host.owner.activity.appConfig);
                    dialog.hide();
                }
                break;

            // Action codes other than 0 and 1, e.g. 2, all take the web cast path.
            default:
                for (MediaItem2 serie : series.getItems()) {
                    AppUtils.openInWebCast(host.owner.activity, ((QualityOption)options.get(position)).url, serie, host.owner.activity.appConfig);
                    dialog.hide();
                }
                break;
        }

    }

    public ValleVoDownloadClickListener(ValleVoHandler host, PlansResponse series, ArrayList options, int position, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.series = series;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

}
