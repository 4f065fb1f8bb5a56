/*
 * Receives the quality list resolved for one episode and decides how to play it. With several
 * qualities it shows a picker whose choice is handled by RatingObserver. With one quality, it
 * casts if a connected cast session exists. Otherwise it either shows the player-chooser bottom
 * sheet, when the settings enable it, or plays the first source directly in the app. An error, or
 * a null list on the multi-quality path, ends in a toast.
 */
package app.media.actions;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.google.android.gms.cast.framework.CastSession;
import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.PlayerDialogHelper;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

public class QualityCallback implements LinkResolver.DownloadItemHolder {
    public final CastersAdapter.ActivityHolderC adapter;
    public final LatestEpisodes episodes;

    public QualityCallback(CastersAdapter.ActivityHolderC adapter, LatestEpisodes episodes) {
        this.adapter = adapter;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualitySources, boolean multiple) {
        if (multiple) {

            if (qualitySources != null) {
                int i = 0;
                // The array follows list order, so picker row i maps to qualitySources.get(i); for
                // example, qualities [1080p, 720p] give rows 0 and 1 in that order.
                final CharSequence[] items = new CharSequence[qualitySources.size()];
                for (QualityOption source : qualitySources) {
                    items[i] = source.quality;
                    i++;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.outer.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(adapter.outer.context, R.string.select_qualities, builder, true);

                // RatingObserver receives this callback, the episode and the full list, so a
                // chosen row can be matched back to its source.
                builder.setItems(items,
                        new RatingObserver(this, episodes, qualitySources)

                );
                builder.show();
            } else {
                Toast.makeText(adapter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this single-quality path, qualitySources must be non-null and non-empty, since
            // index 0 is read without a check.
            CastSession castSession = CastSessionUtil.currentCastSession(adapter.outer.context);
            if (castSession != null && castSession.isConnected()) {
                CastersAdapter.ActivityHolderC.startCasting(adapter, episodes, castSession, qualitySources.get(0).url);
            } else {

                // Only the value 1 enables the chooser; any other value plays straight away
                // through playEpisode.
                if (adapter.outer.settingsProvider.getSettings().getPlayerChooserEnabled() == 1) {

                    Dialog dialog = new Dialog(adapter.outer.context);
                    WindowManager.LayoutParams wl = com.applovin.exoplayer2.a.x_2.a(0,
                            com.applovin.exoplayer2.a.w_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.d0_2.a(dialog, wl);
                    // These values take effect only when setAttributes is called on the window
                    // after dialog.show() below.
                    wl.gravity = Gravity.BOTTOM;
                    wl.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wl.height = WindowManager.LayoutParams.MATCH_PARENT;

                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = dialog.findViewById(R.id.webCast);


                    // Codes 0, 1 and 2 route to VLC, MX Player and web cast; the four-argument
                    // constructor used for the built-in player fixes code 3.
                    vlc.setOnClickListener(new QualityClickListener(this, qualitySources, episodes, dialog, 0));
                    mxplayer.setOnClickListener(new QualityClickListener(this, qualitySources, episodes, dialog, 1));
                    webCast.setOnClickListener(new QualityClickListener(this, qualitySources, episodes, dialog, 2));
                    easyplex.setOnClickListener(new QualityClickListener(this, episodes, qualitySources, dialog));

                    dialog.show();
                    dialog.getWindow().setAttributes(wl);
                    PlayerDialogHelper.showDialogWithPlayerClick(dialog, 13, dialog.findViewById(R.id.bt_close), wl);
                } else {
                    // This is the same playEpisode call that the chooser's built-in option makes,
                    // with the first source's URL.
                    adapter.playEpisode(episodes, qualitySources.get(0).url, 0);

                }


            }
        }
    }

    @Override
    public void onError() {
        // A resolution failure shows a fixed "Error" toast; no dialog is opened.
        Toast.makeText(adapter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
