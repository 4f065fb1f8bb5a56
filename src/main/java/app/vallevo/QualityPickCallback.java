/*
 * Takes the resolved quality options for an item and either lets the user pick one or plays the
 * first right away. When ignore is true, the option labels fill a themed dialog, and its click
 * listener receives this callback, the item, the options, the list and the index. When ignore is
 * false, the first option's URL goes to the helper's playStream together with the source at index.
 * It matches DownloadPickCallback except that it plays the stream instead of downloading it.
 */
package app.vallevo;

import android.widget.Toast;
import com.torbetix.data.model.MediaSource;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import app.ads2.OptionClickListener;

import resolver.LinkResolver;

import com.torbetix.R;

import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

import media.MediaItem2;

/**
 * Plays the chosen quality of an item. The entry at index in list is passed as the source, so it
 * must be a MediaSource.
 */
public class QualityPickCallback implements LinkResolver.DownloadItemHolder {
    public final InterstitialHelper parent;
    public final MediaItem2 item;
    public final List list;
    public final int index;

    public QualityPickCallback(InterstitialHelper parent, MediaItem2 item, List list, int index) {
        this.parent = parent;
        this.item = item;
        this.list = list;
        this.index = index;
    }

    @Override
    public void showQualities(ArrayList<QualityOption> options, boolean ignore) {
        String f;
        // True means the user chooses a quality. False skips the dialog and takes the first
        // option.
        if (ignore) {
            if (options != null) {
                // The labels keep the order of options, so a dialog click at position i refers to
                // options.get(i).
                CharSequence[] charSequences = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    charSequences[i] = options.get(i).label;
                }
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(parent.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(parent.context, R.string.select_qualities, alertDialog, true);
                MediaItem2 mediaItem = item;
                alertDialog.setItems(charSequences, new OptionClickListener(this, mediaItem, options, list, index));
                alertDialog.show();
            } else {
                Toast.makeText(parent.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // This branch needs at least one option, because an empty list throws
            // IndexOutOfBoundsException on get(0).
            f = options.get(0).url;
            parent.playStream(item, f, (MediaSource) list.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(parent.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
