/*
 * Receives the resolver's quality options for one video of a media item, then either asks the user
 * to choose or plays the first option at once. With dialogue set, the option labels fill a dialog.
 * Its taps go to StreamChoiceListener together with this callback, the item, the position and the
 * same list. Without dialogue, a PlaybackItem is stored on the adapter as playbackRequest and
 * passed to EasyPlexMainPlayer.prepareAndPlay.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.AlertDialogs;
import app.ads2.StreamChoiceListener;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

/**
 * Handles resolved quality options for one video of a media item; position selects which video's
 * label, HLS flag, poster, backdrop and DRM flag are used.
 */
public class QualityPickerCallback implements LinkResolver.DownloadItemHolder {

    public final MediaListAdapter adapter;
    public final Media item;
    public final int position;

    public QualityPickerCallback(final MediaListAdapter adapter, final Media item, final int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void showQualityOptions(ArrayList<QualityOption> qualityOptions, boolean dialogue) {
        if (dialogue) {
            // Only the dialog path checks for null; a null list shows a short toast and opens no
            // dialog.
            if (qualityOptions != null) {
                // Labels are filled in list order, so the tapped row's index also indexes
                // qualityOptions.
                final CharSequence[] names = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    final QualityOption option = qualityOptions.get(i);
                    names[i] = option.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);
                builder.setItems(names, new StreamChoiceListener(QualityPickerCallback.this, item, position, qualityOptions));
                builder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Uses the url at index 0, for example the first of three options. A null or empty
            // list throws here, since this path has no check. The server is fixed as "0". A
            // position outside getVideos() throws IndexOutOfBoundsException.
            adapter.playbackRequest = PlaybackItem.create(item.getId(), null, item.getVideos().get(position).getLabel(), "0", item.getHost(), qualityOptions.get(0).url, item.getLanguage(), null, null, null, null, null, null, null, null, null, item.getMediaType(), item.getVideos().get(position).getHls(), null, item.getSubtitleUrl(), item.getSource(), item.getHeight(), item.getWidth(), adapter.genre,    null, item.getRating() , item.getVideos().get(position).getPoster() , item.getVideos().get(position).getBackdrop(), item.getVideos().get(position).getDrm());
            ((EasyPlexMainPlayer) adapter.context).prepareAndPlay(adapter.playbackRequest);
        }
    }

    @Override
    public void onError() {
        // A resolver failure only shows a toast; neither the dialog nor playback happens.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
