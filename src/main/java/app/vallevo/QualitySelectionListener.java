/*
 * Receives the resolved quality options for an episode and either lets the user pick one from a
 * list or opens a player menu. When showList is true, the labels appear in a dialog and the tap is
 * handed to RatingObserver. Otherwise the player chooser setting in appConfig decides between a
 * bottom-sheet menu of external players and direct playback of the first option through
 * activity.playEpisode. onError only shows a toast.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.RatingObserver;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

public class QualitySelectionListener implements LinkResolver.DownloadItemHolder {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public QualitySelectionListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void showQualities(ArrayList<QualityOption> options, boolean showList) {
        // The list dialog is cancelable and titled. The chosen row goes to RatingObserver
        // together with the same options and episodes.
        if (showList) {
            // A null list only shows a toast, and no dialog opens.
            if (options == null) Toast.makeText(activity, "NULL", Toast.LENGTH_SHORT).show();
            else {
                // qualities runs parallel to options, so the row tapped at j refers to
                // options.get(j).
                CharSequence[] qualities = new CharSequence[options.size()];
                for (int j = 0; j < options.size(); ++j) {
                    qualities[j] = options.get(j).label;
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                dialogBuilder.setTitle(activity.getString(R.string.select_qualities));
                dialogBuilder.setCancelable(true);
                dialogBuilder.setItems(qualities, new RatingObserver(this, options, episodes));
                dialogBuilder.show();
            }
        } else {
            // Only the value 1 shows the bottom sheet. Any other value plays options.get(0), which
            // needs a non-null, non-empty list.
            if (activity.appConfig.getSettings().getPlayerChooser() == 1) {
                Dialog dialog = new Dialog(activity);

                // Bottom sheet stream dialog, filling the screen
                WindowManager.LayoutParams lp = com.applovin.exoplayer2.a.x_2.a(0,
                        com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.d0_2.a(dialog, lp);
                // These layout values reach the window only through the setAttributes call after
                // show below.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webcast = dialog.findViewById(R.id.webCast);

                // Action codes 0, 1 and 2 go to the three player rows, and the easyplex row uses
                // the constructor without an action code.
                vlc.setOnClickListener(new EpisodeMenuClickListener(this, options, episodes, dialog, 0));
                mxPlayer.setOnClickListener(new EpisodeMenuClickListener(this, options, episodes, dialog, 1));
                webcast.setOnClickListener(new EpisodeMenuClickListener(this, options, episodes, dialog, 2));
                easyplex.setOnClickListener(new EpisodeMenuClickListener(this, episodes, options, dialog));

                // Show the dialog
                dialog.show();
                // After show, the window's attributes are replaced with the bottom, full-size
                // layout set above.
                dialog.getWindow().setAttributes(lp);
                com.applovin.exoplayer2.a.c0_2.a(dialog, 16, dialog.findViewById(R.id.bt_close), lp);

            } else {
                // Play the first link directly
                activity.playEpisode(episodes, options.get(0).url);
            }
        }
    }

    @Override
    public void onError() {
        // Any resolver error gives the same short toast, with no detail.
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
