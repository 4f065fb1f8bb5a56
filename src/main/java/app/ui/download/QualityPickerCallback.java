/*
 * LinkResolver callback for the path where external downloaders are allowed: resolved quality
 * options lead either to a chooser dialog or to the download options sheet, so the user still
 * picks how to download.
 */
package app.ui.download;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.RatingObserver;
import app.episodes.EpisodeItem;
import quality.QualityOption;
import resolver.LinkResolver;

public class QualityPickerCallback implements LinkResolver.DownloadItemHolder {
    public final DownloadAdapter.DownloadViewHolder holder;
    public final EpisodeItem item;

    public QualityPickerCallback(DownloadAdapter.DownloadViewHolder downloadViewHolder, EpisodeItem episodeItem) {
        holder = downloadViewHolder;
        item = episodeItem;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> list, boolean z) {
        CharSequence[] charSequenceArr;
        if (z) {
            // A null list with z true shows a "NULL" toast and nothing else; otherwise labels
            // appear in resolver order, and RatingObserver gets this callback, the episode and the
            // list.
            if (list != null) {
                charSequenceArr = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    charSequenceArr[i] = list.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer().context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(holder.outer().context, R.string.select_qualities, builder, true);
                builder.setItems(charSequenceArr, new RatingObserver(this, item, list));
                builder.show();
            } else {
                Toast.makeText(holder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // With z false, the first option's url goes straight to showDownloadOptions, so the
            // list must be non-empty.
            DownloadAdapter.DownloadViewHolder.showDownloadOptions(holder, item, list.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
