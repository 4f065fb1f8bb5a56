/*
 * Receives a list of subtitle search results, keeps the usable SRT ones and shows them in a
 * dialog. Row clicks go to a DialogClickHandler built with this chooser and the same list. On an
 * error, a short toast is shown on the player instead.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.moviedetails.ads.DialogClickHandler;
import app.subtitles.SearchResultItem;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import kd.j_2;

import ld.b_2;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SubtitleChooser implements j_2 {

    public final EasyPlexMainPlayer player;

    public SubtitleChooser(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void a(@NotNull b_2 disposable) {

    }

    @Override
    public void onNext(Object o) {

        // The emitted value is assumed to be a List of SearchResultItem; anything else fails with
        // a ClassCastException, either here or when the loop reads its elements.
        final List<SearchResultItem> collections = (List<SearchResultItem>) o;
        final List<SearchResultItem> subtitles = new ArrayList<>();

        for (SearchResultItem collection : collections) {

            // A result qualifies only if it has a download URL and a hash, its format is exactly
            // "srt" and its priority is exactly "1".
            if (collection.getDownloadUrl() != null && collection.getFormat() != null && !collection.getFormat().isEmpty() && collection.getFormat().equals("srt") && collection.getPriority() != null && collection.getPriority().equals("1") && collection.getHash() != null) {

                final String subtitleLabel = collection.getLabel();
                final String subtitleLanguage = collection.getLanguage();
                final String subtitleUrl = collection.getDownloadUrl();
                final String subtitleId = collection.getSubtitleId();

                SearchResultItem item = new SearchResultItem(subtitleId, subtitleLanguage, subtitleLabel, subtitleUrl);

                // Each qualifying result adds two entries, a rebuilt copy and then the original,
                // so three matches give six list items and six dialog rows.
                subtitles.add(item);
                subtitles.add(collection);
            }
        }

        final String[] labels = new String[subtitles.size()];

        for (int i = 0; i < subtitles.size(); i++) {
            labels[i] = subtitles.get(i).getLabel();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        // Labels are built from the same list in the same order, so dialog row i corresponds to
        // subtitles.get(i) for the handler.
        builder.setItems(labels, new DialogClickHandler(this, subtitles));

        builder.show();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {
        // Any upstream failure ends in this toast and no dialog is shown.
        Toast.makeText(player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
