/*
 * Handles resolved quality options for a media item without choosing a video position. With
 * dialogue set, it lists the option labels in a dialog whose taps go to RatingObserver. Otherwise
 * it passes the first option's url to the adapter's startStream. A null list in dialog mode, or a
 * resolver error, only shows a toast.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.ads2.AlertDialogs;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;

import java.util.ArrayList;

public class QualityPickerFallbackCallback implements LinkResolver.DownloadItemHolder {

    public final MediaListAdapter adapter;
    public final Media item;

    public QualityPickerFallbackCallback(final MediaListAdapter adapter, final Media item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void showQualityOptions(ArrayList<QualityOption> qualityOptions, boolean dialogue) {
        if (dialogue) {
            if (qualityOptions != null) {
                final CharSequence[] names = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    final QualityOption option = qualityOptions.get(i);
                    names[i] = option.label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);
                // RatingObserver gets the same list the labels came from, so dialog indexes
                // line up with it.
                builder.setItems(names, new RatingObserver(QualityPickerFallbackCallback.this, item, qualityOptions));
                builder.show();
            } else {
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Index 0 is read without a check, so a null or empty list throws here instead of
            // showing the toast used on the dialog path.
            adapter.startStream(item, qualityOptions.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
