/*
 * Receives resolved stream qualities for a media item and either lets the user pick one or plays
 * the first directly. With the play-button flag set, the quality labels fill a themed dialog whose
 * click listener gets this object, the list and every stored field. Without it, the first option's
 * URL becomes a PlaybackItem stored on the adapter and handed to the player activity. The
 * constructor only copies its arguments into final fields that both paths read.
 */
package app.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ads2.AlertDialogs;
import app.model3.PlaybackItem;
import com.torbetix.R;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import resolver.LinkResolver;
import quality.QualityOption;

import java.util.ArrayList;

public class QualityPickerCallback2 implements LinkResolver.DownloadItemHolder {

    /**
     * Playback metadata captured when resolution began, passed on unchanged to whichever path
     * runs.
     */
    public final String title, url, subtitle, tmdbId, season, episode, poster, overview, quality, referer, language;

    public final Integer mediaId, startPosition, endPosition;
    public final int duration, year;
    public final float rating;
    public final String imdbId;
    public final MediaAdapter.MediaViewHolder.StreamsObserver holder;

    /**
     * The third argument is discarded; both paths pass the literal type "anime" instead.
     */
    public QualityPickerCallback2(MediaAdapter.MediaViewHolder.StreamsObserver holder, String title, String ignored, String url, String subtitle, Integer mediaId, String tmdbId, String season, String episode, String poster, String overview, String quality, int duration, String referer, Integer startPosition, Integer endPosition, float rating, String imdbId, String language, int year) {
        this.holder = holder;
        this.title = title;
        this.url = url;
        this.subtitle = subtitle;
        this.mediaId = mediaId;
        this.tmdbId = tmdbId;
        this.season = season;
        this.episode = episode;
        this.poster = poster;
        this.overview = overview;
        this.quality = quality;
        this.duration = duration;
        this.referer = referer;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.rating = rating;
        this.imdbId = imdbId;
        this.language = language;
        this.year = year;
    }

    @Override
    public void showQualityOptions(ArrayList<QualityOption> items, boolean isShownPlayButton) {
        if (isShownPlayButton) {
            if (items != null) {

                // Labels are copied in list order, so a clicked dialog index maps to the same
                // position in items, which the click listener also receives.
                CharSequence[] qualities = new CharSequence[items.size()];

                for (int i = 0, itemsSize = items.size(); i < itemsSize; i++) {
                    qualities[i] = items.get(i).label;
                }

                AlertDialog.Builder b = new AlertDialog.Builder(holder.this$1.adapter.context, R.style.MyAlertDialogTheme);

                AlertDialogs.setupDialog(holder.this$1.adapter.context, R.string.select_qualities, b, true);
                b.setItems(qualities, new PlayerQualityClickListener(this,
                        holder.media,
                        title,
                        "anime",
                        url,
                        items,
                        subtitle,
                        mediaId,
                        tmdbId,
                        season,
                        episode,
                        poster,
                        overview,
                        quality,
                        duration,
                        referer,startPosition,endPosition, rating,imdbId,language,year));
                b.show();

            }else {
                // With the flag set, a null list shows only a short toast and opens no dialog.
                Toast.makeText(holder.this$1.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Takes the first option, e.g. the URL of items.get(0) when three qualities came back.
            // The link is stored on the adapter before prepareAndPlay, and the cast requires the
            // context to be the player activity.
            holder.this$1.adapter.streamLink = PlaybackItem.create(holder.media.getId(),null,title,"anime", url,  (items.get(0).url), subtitle, null,  mediaId,  tmdbId, season, episode,  poster, overview, 0,
                    quality,holder.media.getPremium(), duration, null, null, referer, startPosition, endPosition,  holder.this$1.adapter.genreName, holder.media.getBackdropPath(),rating,imdbId,language,year);

            ((EasyPlexMainPlayer) (holder.this$1.adapter.context)).prepareAndPlay(holder.this$1.adapter.streamLink);
        }
    }

    @Override
    public void onError() {
        // A resolution failure only shows a short toast; no dialog or playback starts.
        Toast.makeText(holder.this$1.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
