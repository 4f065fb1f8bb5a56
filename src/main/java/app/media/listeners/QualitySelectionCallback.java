/*
 * Receives the resolved quality options for a media item, then either plays or casts right away or
 * lets the user choose a quality. With the flag false, it looks for a connected cast session.
 * Without one, it plays the first option's url through the holder; with one, it casts the url of
 * the first source in the first item of the media's first group. With the flag true and a list
 * present, the labels fill an AlertDialog whose row clicks go to RatingObserver, along with this
 * callback, the media and the list.
 */
package app.media.listeners;

import android.widget.Toast;
import com.torbetix.data.model.MediaSource;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.seasons.MediaGroup;
import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;
import media.MediaItem2;

public class QualitySelectionCallback implements LinkResolver.DownloadItemHolder {
    public final SearchAdapter.MediaListViewHolder parentCallbacks;
    public final Media media;

    public QualitySelectionCallback(SearchAdapter.MediaListViewHolder mediaListViewHolder, Media media) {
        this.parentCallbacks = mediaListViewHolder;
        this.media = media;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean multipleQualities) {
        // The holder is read once and reused for the cast lookup, playback, the dialog context and
        // the toast.
        final SearchAdapter.MediaListViewHolder mediaListViewHolder = this.parentCallbacks;
        if (!multipleQualities) {
            Session currentCastSession = CastSessionUtil.currentCastSession(mediaListViewHolder.adapter.context);
            if (currentCastSession == null || !currentCastSession.isConnected()) {
                // This branch needs a non-null, non-empty list, because get(0) has no guard.
                mediaListViewHolder.playMedia(this.media, qualityOptions.get(0).url, this.media.getMediaType());
                return;
            } else {
                // Casting ignores qualityOptions entirely and reads the url from the media itself,
                // so it needs a group, an item and a source at index 0.
                mediaListViewHolder.castMedia(this.media, ((MediaSource) ((MediaItem2) ((MediaGroup) this.media.getMediaGroups().get(0)).getItems().get(0)).getSources().get(0)).getUrl());
                return;
            }
        } else if (qualityOptions != null) {
            final Media media = this.media;
            // Labels are copied in list order, so the dialog index matches the option index given
            // to RatingObserver.
            CharSequence[] charSequenceArr = new CharSequence[qualityOptions.size()];
            for (int i = 0; i < qualityOptions.size(); i++) {
                charSequenceArr[i] = qualityOptions.get(i).label;
            }
            SearchAdapter adapter = mediaListViewHolder.adapter;
            // The dialog uses the adapter's context and the app's dialog theme;
            // AlertDialogs.setupDialog then applies the select-qualities title resource to the
            // builder.
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
            AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);
            builder.setItems(charSequenceArr, new RatingObserver(this, media, qualityOptions));
            builder.show();
            return;
        } else {
            // A true flag with a null list shows only a short toast; nothing plays and no dialog
            // opens.
            Toast.makeText(mediaListViewHolder.adapter.context, "NULL", 0).show();
            return;
        }
    }

    @Override
    public void onError() {
        // A resolver error only shows a short toast and leaves any open dialog and the current
        // playback alone.
        Toast.makeText(this.parentCallbacks.adapter.context, "Error", 0).show();
    }
}
