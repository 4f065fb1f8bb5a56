/*
 * Receives the resolved qualities for one of an episode's videos, chosen by qualityIndex, and
 * either offers them in a dialog or plays the first one. With showDialog each label becomes a
 * choice and QualityClickListener gets the list, episode, position and index; a null list only
 * shows a "NULL" toast. Resolver errors show an "Error" toast.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import media.MediaItem2;
import quality.QualityOption;
import resolver.LinkResolver;

import com.torbetix.R;

import java.util.ArrayList;

public class QualitySelectionCallback implements LinkResolver.DownloadItemHolder {
    public final EpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final MediaItem2 item;
    public final int position;
    public final int qualityIndex;

    public QualitySelectionCallback(EpisodesAdapter.EpisodeViewHolder owner, Context context, MediaItem2 adapter, int position, int qualityIndex) {
        this.owner = owner;
        this.context = context;
        this.item = adapter;
        this.position = position;
        this.qualityIndex = qualityIndex;
    }

    @Override
    public void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean showDialog) {
        if (showDialog) {
            if (qualities != null) {
                CharSequence[] choices = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    choices[i] = qualities.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(context, R.string.select_qualities, builder, true);
                builder.setItems(choices, new QualityClickListener(this, item, qualities, position, qualityIndex));
                builder.show();
            } else {
                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Passing the video at qualityIndex makes startPlayback take server, codec and flags
            // from that same source, for example index 2 for the third video.
            owner.startPlayback(item, qualities.get(0).url, position, item.getVideos().get(qualityIndex));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
    }
}
