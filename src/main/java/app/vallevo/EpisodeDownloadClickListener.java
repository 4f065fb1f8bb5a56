/*
 * Sends the url of the quality option picked at position to an external player chosen by action.
 * It passes the activity and its appConfig, both reached through host.owner. Action 0 uses
 * openInVlc, 1 uses openInMxPlayer and any other value uses openInWebCast. The options list holds
 * QualityOption entries that are cast on read.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import com.torbetix.ui.vallevo.ValleVoMenuHost;
import com.torbetix.util.AppUtils;
import media.MediaItem2;
import quality.QualityOption;
import plans.PlansResponse;

import java.util.ArrayList;

public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final int action;
    public final PlansResponse series;
    public final Dialog dialog;
    public final ArrayList options;
    public final int position;
    public final ValleVoMenuHost host;

    @Override
    public final void onClick(View v) {
        // Each branch loops over the series items and makes one call per item, all with the same
        // selected url but with that item's metadata. dialog.hide runs after each call. An empty
        // item list makes no call and leaves the dialog shown.
        switch (this.action) {
            case 0:
                for (MediaItem2 serie : series.getItems()) {
                    // position must be a valid index into options, or get throws before any player
                    // is opened.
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


            default:
                for (MediaItem2 serie : series.getItems()) {
                    AppUtils.openInWebCast(host.owner.activity, ((QualityOption)options.get(position)).url, serie, host.owner.activity.appConfig);
                    dialog.hide();
                }
                break;
        }

    }

    public EpisodeDownloadClickListener(ValleVoMenuHost host, PlansResponse series, ArrayList options, int position, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.series = series;
        this.options = options;
        this.position = position;
        this.dialog = dialog;
    }

}
