/*
 * Holds the choice for one quality row: the options list, the chosen index, the episode and the
 * dialog to close. On click it reads the URL at qualityIndex, passes it with the episode and the
 * host's settings to the player that type selects, then hides the dialog.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.View;

import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.util.AppUtils;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Click handler for one quality row. type picks the target: 0, 1 and 2 send the URL to the first,
 * second or third external player, and any other value plays it in the app.
 */
public final class QualityClickListener2 implements View.OnClickListener {
    public final int type;
    public final SourceSelectionCallback cb;
    public final ArrayList<QualityOption> options;
    public final int qualityIndex;
    public final LatestEpisodes latestEpisodes;
    public final Dialog dialog;

    public QualityClickListener2(SourceSelectionCallback cb,
                                    LatestEpisodes ep,
                                    ArrayList<QualityOption> options,
                                    int qualityIndex,
                                    Dialog dialog) {
        // This constructor takes no type and fixes it at 3, so the row always plays in the app
        // through the default branch. It also takes the episode before the options, which is the
        // reverse of the other constructor.
        this.type = 3;
        this.cb = cb ;
        this.latestEpisodes = ep ;
        this.options = options;
        this.qualityIndex = qualityIndex ;
        this.dialog = dialog;
    }

    public QualityClickListener2(SourceSelectionCallback cb,
                                    ArrayList<QualityOption> options,
                                    int qualityIndex,
                                    LatestEpisodes ep,
                                    Dialog dialog,
                                    int type) {
        // Here the caller picks the target; for example, type 1 sends the URL to openInMxPlayer.
        this.type = type;
        this.cb = cb ;
        this.options = options;
        this.qualityIndex = qualityIndex ;
        this.latestEpisodes = ep ;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // options.get(qualityIndex) throws IndexOutOfBoundsException when the index is
                // outside the list, and then the dialog is not hidden.
                AppUtils.openInVlc(cb.owner.outer.context, options.get(qualityIndex).url, latestEpisodes, cb.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 1:
                AppUtils.openInMxPlayer(cb.owner.outer.context, options.get(qualityIndex).url, latestEpisodes, cb.owner.outer.settingsProvider);
                dialog.hide();
                return;
            case 2:
                AppUtils.openInWebCast(cb.owner.outer.context, options.get(qualityIndex).url, latestEpisodes, cb.owner.outer.settingsProvider);
                dialog.hide();
                return;
            default:
                // Reproducir la calidad seleccionada
                ConfigConstants.ConfigKeys.startPlayer(cb.owner, latestEpisodes, options.get(qualityIndex).url);
                dialog.hide();
        }
    }
}
