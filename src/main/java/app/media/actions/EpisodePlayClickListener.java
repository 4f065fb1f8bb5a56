/*
 * Opens the main player for a chosen media item when a dialog option is tapped. The constructor
 * captures the values a playback record needs; onClick merges them with values read from the Media
 * entity and the outer object, stores the resulting PlaybackItem on that outer object, and sends
 * it together with the Media entity to EasyPlexMainPlayer before hiding the dialog.
 */
package app.media.actions;

import app.ads2.AdManager2;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import app.model3.PlaybackItem;
import quality.QualityOption;

public final class EpisodePlayClickListener implements View.OnClickListener {
    public final int mode;
    public final AdManager2.ActivityHolderB.ItemHolder itemHolder;
    public final Media media;
    public final String title;
    public final String overview;
    public final String posterPath;
    /**
     * Raw list whose first element must be a QualityOption; onClick reads only that element's url.
     */
    public final ArrayList sources;
    public final String language;
    public final Integer season;
    public final String year;
    public final String backdrop;
    public final String imdbId;
    public final String trailer;
    public final String tagline;
    public final String genres;
    public final int duration;
    public final String quality;
    public final Integer rating;
    public final Integer votes;
    public final float score;
    public final String server;
    public final String extra;
    public final int position;
    public final Dialog dialog;

    public EpisodePlayClickListener(AdManager2.ActivityHolderB.ItemHolder itemHolder, Media media, String title, String overview, String posterPath, ArrayList sources, String language, Integer season, String year, String backdrop, String imdbId, String trailer, String tagline, String genres, int duration, String quality, Integer rating, Integer votes, float score, String server, String extra, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.itemHolder = itemHolder;
        this.media = media;
        this.title = title;
        this.overview = overview;
        this.posterPath = posterPath;
        this.sources = sources;
        this.language = language;
        this.season = season;
        this.year = year;
        this.backdrop = backdrop;
        this.imdbId = imdbId;
        this.trailer = trailer;
        this.tagline = tagline;
        this.genres = genres;
        this.duration = duration;
        this.quality = quality;
        this.rating = rating;
        this.votes = votes;
        this.score = score;
        this.server = server;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdManager2.ActivityHolderB.ItemHolder downloadItemHolder = this.itemHolder;
        // Example: with an empty sources list, get(0) throws IndexOutOfBoundsException before any
        // activity starts. The null arguments fill record slots this listener has no value for,
        // and the assignment leaves the outer object holding the item just played.
        this.itemHolder.parent.outer.playbackItem = PlaybackItem.create(
                this.media.getId(), (Integer) null, this.title, this.overview,
                this.posterPath, ((QualityOption) this.sources.get(0)).url,
                this.language, (Integer) null, this.season, this.year,
                this.backdrop, this.imdbId, this.trailer, this.tagline,
                (String) null, this.genres, this.media.getPosterPath(), this.duration,
                (String) null, this.media.getBackdropPath(), this.quality, this.rating,
                this.votes, downloadItemHolder.parent.outer.genre,
                this.media.getTitle(), this.score, this.server, this.extra,
                this.position);
        Intent intent = new Intent(downloadItemHolder.parent.outer.context, EasyPlexMainPlayer.class);
        // The item goes under easyplex_media_key and the Media entity under movie; putExtra
        // compiles only because both types are Parcelable or Serializable.
        intent.putExtra("easyplex_media_key", downloadItemHolder.parent.outer.playbackItem);
        intent.putExtra("movie", this.media);
        startContextActivity(downloadItemHolder.parent.outer.context, intent);
        // hide() only makes the dialog invisible; unlike dismiss(), it leaves the dialog alive.
        this.dialog.hide();
    }

    /**
     * Logs the call through the SafeDK Logger, then starts the activity; a null intent is logged
     * but never started.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
