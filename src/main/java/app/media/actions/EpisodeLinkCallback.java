/*
 * Handles the result of resolving a latest episode's host links, using the holder's context for
 * every dialog and toast. When several qualities come back, it lists them in a themed dialog and
 * leaves the pick to RatingObserver, which gets this callback, the episode and the list. Otherwise
 * it sends the first link to the cast path or to the player path on the holder. Failures appear
 * only as short toasts.
 */
package app.media.actions;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * Receives the links resolved for a latest episode's host page (StreamSourceObserver): with several
 * qualities the user picks one, else the first is cast on a connected session or played.
 */
public class EpisodeLinkCallback implements LinkResolver.DownloadItemHolder {
    public final AppConstants.ColorKeys holder;
    public final LatestEpisodes episodes;

    public EpisodeLinkCallback(AppConstants.ColorKeys holder, LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> links, boolean multiQuality) {
        // On this path a null list stops with a toast before any dialog is built.
        if (multiQuality) {
            if (links == null) {
                Toast.makeText(holder.outer.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // The labels are the options' quality strings in list order, so a clicked row index
            // matches that option's position in links.
            CharSequence[] labels = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                labels[i] = links.get(i).quality;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            AlertDialogs.setupDialog(holder.outer.context, R.string.select_qualities, builder, true);
            builder.setItems(labels, new RatingObserver(this, episodes, links));
            builder.show();
            return;
        }
        // This path needs links to hold at least one entry; it reads only index 0 and ignores any
        // further links.
        CastSession session = CastSessionUtil.currentCastSession(holder.outer.context);
        if (session != null && session.isConnected()) {
            AppConstants.ColorKeys.startCast(holder, episodes, links.get(0).url);
        } else {
            AppConstants.ColorKeys.startPlayer(holder, episodes, links.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
