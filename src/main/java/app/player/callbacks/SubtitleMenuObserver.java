/*
 * Takes subtitle search results from a reactive stream and keeps only SRT entries that have a URL,
 * status "1" and a file name. It then shows their names in a cancellable selection dialog. Choices
 * go to DialogClickHandler along with the filtered list. Subscription, errors and completion are
 * ignored.
 */
package app.player.callbacks;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;

import app.moviedetails.ads.DialogClickHandler;

import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.subtitles.SearchResultItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import reactive.Observer2;
import disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class SubtitleMenuObserver implements Observer2<List<SearchResultItem>> {
    public final EasyPlexMainPlayer player;

    public SubtitleMenuObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(List<SearchResultItem> subslist) {
        List<SearchResultItem> list = new ArrayList<>();
        for (int y = 0; y < subslist.size(); y++) {
            // Skips results already in the output list, as judged by SearchResultItem equality.
            if (!list.contains(subslist.get(y))) {
                // Requires a URL and a format of exactly "srt", then status "1" and a non-null
                // file name.
                if (subslist.get(y).getUrl() != null && subslist.get(y).getFormat() != null && !subslist.get(y).getFormat().isEmpty() && Objects.equals(subslist.get(y).getFormat(), "srt")) {
                    if (subslist.get(y).getStatus() != null && subslist.get(y).getStatus().equals("1")) {
                        if (subslist.get(y).getFileName() != null) {
                            // Each accepted result adds two entries: a new item built from its id,
                            // language, name and URL, then the original item.
                            list.add(new SearchResultItem(subslist.get(y).getId(), subslist.get(y).getLanguage(), subslist.get(y).getName(), subslist.get(y).getUrl()));
                            list.add(subslist.get(y));

                        }
                    }
                }
            }
        }
        // Names are copied in list order, so dialog item i matches list.get(i) in the click
        // handler.
        CharSequence[] originalNames = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            originalNames[i] = list.get(i).getName();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(originalNames, new DialogClickHandler(this, list));

        builder.show();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
