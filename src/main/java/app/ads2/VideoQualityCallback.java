/*
 * Receives the quality options resolved for one media link and starts playback through AdManager2.
 * With showDialog set, it lists each option's label in a dialog and plays the url of the option
 * picked; otherwise it plays the first option directly. Either way, the MediaSource passed along
 * is the link at the stored position. A resolve error shows a toast.
 */
package app.ads2;

import android.widget.Toast;
import com.torbetix.data.model.MediaSource;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem2;
import quality.QualityOption;
import resolver.LinkResolver;

public class VideoQualityCallback implements LinkResolver.DownloadItemHolder {
    public final List links;
    public final MediaItem2 item;
    /**
     * Index into links of the MediaSource handed to playQuality, so it must lie within that list.
     */
    public final int position;
    public final AdManager2 owner;

    public VideoQualityCallback(
            final AdManager2 adManager,
            final MediaItem2 mediaItem,
            final List mediaLinks,
            final int pos) {
        this.owner = adManager;
        this.item = mediaItem;
        this.links = mediaLinks;
        this.position = pos;
    }

    @Override
    public void showQualities(
            ArrayList<QualityOption> qualities,
            boolean showDialog) {

        if (showDialog) {

           if (qualities != null) {
               // Labels are built in list order, so the dialog's which index maps straight back to
               // the matching entry in qualities.
               CharSequence[] items = new CharSequence[qualities.size()];
               for (int i = 0; i < qualities.size(); i++) {
                   items[i] = qualities.get(i).label;
               }

               final AlertDialog.Builder builder =
                       new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);

               AlertDialogs.setupDialog(
                       owner.context,
                       R.string.select_qualities,
                       builder,
                       true);
               MediaItem2 mediaItem = item;
               List mediaLinks = links;
               int pos = position;
               builder.setItems(items, (dialog, which) -> {
                   // which is the index of the tapped row, so tapping the second label plays
                   // qualities.get(1).url.
                   owner.playQuality(mediaItem, qualities.get(which).url, (MediaSource) mediaLinks.get(pos));
               });
               builder.show();
           } else {
               Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
           }

        } else {
            // Without the dialog the first option is used, so qualities must hold at least one
            // entry here.
            owner.playQuality(item, qualities.get(0).url, (MediaSource) links.get(position));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
