/*
 * Resolver callback that carries the values of one media source either into a quality dialog or
 * into direct playback, through the adapter it was built with. With the picker flag set and a
 * non-null list, each option's label becomes a dialog row handled by StreamQualityClickListener.
 * Without the flag, option 0's URL goes into a PlaybackItem, which is stored in
 * adapter.selectedStream and sent to the player activity. Failures end in toasts on the adapter's
 * context.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ads2.AlertDialogs;
import app.model3.PlaybackItem;
import quality.QualityOption;
import resolver.LinkResolver;

public class QualitySelectionListener implements LinkResolver.DownloadItemHolder{
    public final int streamCategory;
    public final String streamHost;
    public final String streamFormat;
    public final float ratio;
    public final Media media;
    public final int mediaType;
    public final String mediaOverview;
    public final String mediaYear;
    public final String mediaTitle;
    /**
     * duration and quality are passed on unchanged, in the argument slots where the adapter passes
     * episode premium and the enable-stream flag.
     */
    public final Integer duration;
    public final Integer quality;
    public final String episodeCode;
    public final String episodeName;
    public final Integer seasonNumber;
    public final String streamTitle;
    public final String sourceLabel;
    public final String sourceName;
    public final String sourceId;
    public final String mediaTag;
    /**
     * Its context hosts the dialogs and toasts, and it must be the player activity for the cast in
     * the direct branch.
     */
    public final MediaListAdapter2 adapter;

    public QualitySelectionListener(MediaListAdapter2 mediaListAdapter2,
                                    Media media, String sourceName,
                                    String label,
                                    String sourceLabel,
                                    String mediaOverview,
                                    Integer seasonNumber,
                                    String mediaTitle,
                                    String mediaTag,
                                    String sourceId,
                                    String episodeCode,
                                    String mediaYear,
                                    String episodeName,
                                    int streamCategory,
                                    String streamTitle,
                                    Integer duration,
                                    Integer quality,
                                    float ratio,
                                    String streamHost,
                                    String streamFormat,
                                    int mediaType) {

        this.adapter = mediaListAdapter2;
        this.media = media;
        this.sourceName = sourceName;
        this.sourceLabel = sourceLabel;
        this.mediaOverview = mediaOverview;
        this.seasonNumber = seasonNumber;
        this.mediaTitle = mediaTitle;
        this.mediaTag = mediaTag;
        this.sourceId = sourceId;
        this.episodeCode = episodeCode;
        this.mediaYear = mediaYear;
        this.episodeName = episodeName;
        this.streamCategory = streamCategory;
        this.streamTitle = streamTitle;
        this.duration = duration;
        this.quality = quality;
        this.ratio = ratio;
        this.streamHost = streamHost;
        this.streamFormat = streamFormat;
        this.mediaType = mediaType;
    }

    @Override
    public void onResolved(ArrayList<QualityOption> qualities, boolean shouldShowPicker) {
        // shouldShowPicker decides between asking the user and playing option 0 at once.
        if (shouldShowPicker) {
            if (qualities != null) {
                // Rows keep the resolver's order, so a clicked row's index equals the option's
                // index in the list passed on.
                CharSequence[] items = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    items[i] = qualities.get(i).label;
                }
                final AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                // Dialog theme and the select_qualities title come from AlertDialogs; the final
                // true is passed to setupDialog as it is.
                AlertDialogs.setupDialog(adapter.context, R.string.select_qualities, builder, true);

                // The listener receives the full option list and every stored value, in the same
                // order the adapter uses for its own quality dialog.
                builder.setItems(items, new StreamQualityClickListener(
                        adapter,

                        media,
                        sourceName,
                        "1",
                        sourceLabel,
                        qualities,
                        mediaOverview,
                        seasonNumber,
                        mediaTitle,
                        mediaTag,
                        sourceId,
                        episodeCode,
                        mediaYear,
                        episodeName,
                        streamCategory,
                        streamTitle,
                        duration,
                        quality,
                        ratio,
                        streamHost,
                        streamFormat,
                        mediaType
                ));
                builder.show();
            } else {
                // A null list with the picker flag set only shows a toast, and nothing plays.
                Toast.makeText(adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // qualities.get(0) needs a non-null, non-empty list; null throws NullPointerException
            // and an empty list throws IndexOutOfBoundsException. adapter.selectedGenre is read
            // now, so it holds whatever playMedia last set. Compared with the adapter's direct
            // branch, the backdrop path and release date take the slots where the adapter passes
            // the IMDb id and the media name.
            adapter.selectedStream = PlaybackItem.create(
                    media.getId(),
                    null,
                    sourceName,
                    "1",
                    sourceLabel,
                    qualities.get(0).url,
                    mediaOverview,
                    null,
                    seasonNumber,
                    mediaTitle,
                    mediaTag,
                    sourceId,
                    episodeCode,
                    mediaYear,
                    0,
                    episodeName,
                    media.getPremium(),
                    streamCategory,
                    null,
                    media.getBackdropPath(),
                    streamTitle,
                    duration,
                    quality,
                    adapter.selectedGenre,
                    media.getReleaseDate(),
                    ratio,
                    streamHost,
                    streamFormat,
                    mediaType
            );
            ((EasyPlexMainPlayer) adapter.context).prepareAndPlay(adapter.selectedStream);
        }
    }

    @Override
    public void onError() {
        // A resolver failure shows a short toast and leaves adapter.selectedStream as it was.
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
