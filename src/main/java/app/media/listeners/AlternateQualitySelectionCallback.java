/*
 * Receives the resolved quality options for one media item and either shows a picker dialog or
 * starts playback at once. With the flag set, the option labels fill an AlertDialog, and row
 * clicks go to a RatingObserver that holds this callback, the media and the list. Without it, the
 * first option's url is cast when a connected cast session exists, or is otherwise played through
 * the holder's alternate play path. The holder's adapter supplies the Context used for dialogs,
 * toasts and the cast lookup.
 */
package app.media.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.ads2.CastSessionUtil;
import app.ads2.RatingObserver;
import quality.QualityOption;
import resolver.LinkResolver;

public class AlternateQualitySelectionCallback implements LinkResolver.DownloadItemHolder {
    public final Media media;

    public AlternateQualitySelectionCallback(SearchAdapter.MediaListViewHolder mediaListViewHolder, Media media) {
        this.parentCallbacks = mediaListViewHolder;
        this.media = media;
    }

    public final SearchAdapter.MediaListViewHolder parentCallbacks;

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean dialogCast) {
        if (dialogCast) {
            if (qualityOptions != null) {
                Media media = this.media;
                // The array has one slot per option, with index i holding option i's label, so a
                // clicked row index points at the same option in the list given to RatingObserver;
                // an empty list gives a dialog with no rows.
                CharSequence[] charSequenceArr = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    charSequenceArr[i] = qualityOptions.get(i).label;
                }
                SearchAdapter adapter = this.parentCallbacks.adapter;
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);
                builder.setItems(charSequenceArr, new RatingObserver(this, media, qualityOptions));
                builder.show();
                return;
            }
            // A set flag with a null list only shows a short toast; no dialog opens and nothing
            // plays.
            Toast.makeText(this.parentCallbacks.adapter.context, "NULL", 0).show();
            return;
        }

        // On this path the list must be non-null and non-empty, since get(0) below is read with no
        // check.
        Session currentCastSession = CastSessionUtil.currentCastSession(this.parentCallbacks.adapter.context);
        // A session that exists but is not connected counts as no session, so playback stays on
        // the device.
        if (currentCastSession == null || !currentCastSession.isConnected()) {
            SearchAdapter.MediaListViewHolder mediaListViewHolder2 = this.parentCallbacks;
            Media media2 = this.media;
            mediaListViewHolder2.playMediaAlternate(media2, qualityOptions.get(0).url, media2.getMediaType());
            return;
        }
        // This casts the resolved first option's url, whereas QualitySelectionCallback casts the
        // url of the media's own first source.
        this.parentCallbacks.castMedia(this.media, qualityOptions.get(0).url);
    }

    @Override
    public void onError() {
        Toast.makeText(this.parentCallbacks.adapter.context, "Error", 0).show();
    }
}
