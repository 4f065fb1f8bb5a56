/*
 * Starts the built-in player for one video of a media item. On click it builds a playback item
 * from the listener's fields and from the video at position in the first episode of the first
 * season. It stores that item on the shared container as mediaStream, then sends it in
 * "easyplex_media_key", with the media in "movie", to EasyPlexMainPlayer and hides the dialog. The
 * container's selectedServer is read at click time, not at construction.
 */
package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

public final class PlayMediaClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Gives access to the shared container, which supplies the context and selectedServer and
     * receives mediaStream.
     */
    public final ConfigContainer2.ItemActions adapter;
    public final String title;
    /**
     * Index into the video list of season 0, episode 0; it must be in range there, and that season
     * and episode must exist, or the click throws.
     */
    public final int position;
    public final String posterPath;
    public final Integer season;
    public final String episodeName;
    public final String overview;
    public final String genres;
    public final String year;
    public final String rating;
    public final String language;
    public final String quality;
    public final Integer runtime;
    public final Integer votes;
    public final Media media;
    public final float ratio;

    /**
     * unusedName is accepted but not stored; the name passed to the player comes from
     * media.getName() at click time.
     */
    public PlayMediaClickListener(ConfigContainer2.ItemActions adapter, Media media, int position, String unusedName, String title, String posterPath, Integer season, String episodeName, String overview, String genres, String year, String rating, String language, String quality, Integer runtime, Integer votes, float ratio, Dialog dialog) {
        this.adapter = adapter;
        this.media = media;
        this.position = position;
        this.title = title;
        this.posterPath = posterPath;
        this.season = season;
        this.episodeName = episodeName;
        this.overview = overview;
        this.genres = genres;
        this.year = year;
        this.rating = rating;
        this.language = language;
        this.quality = quality;
        this.runtime = runtime;
        this.votes = votes;
        this.ratio = ratio;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The playback item is written to the container before the intent is built, so anything
        // reading container.mediaStream afterwards sees this selection. The same video's link is
        // passed twice, its server and extra type, key and value come from that video too, and the
        // type is fixed to "anime".
        adapter.container.mediaStream = app.model3.PlaybackItem.create(media.getId(),
                null,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),
                "anime",
                title,
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),
                posterPath,
                null,
                season, episodeName,
                overview, genres,
                year, rating, null,
                language,
                media.getBackdropPath(), media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getServer(), null,
                null, quality, runtime, votes, adapter.container.selectedServer, media.getName(),
                ratio, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getExtraType(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getExtraKey(),
                media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getExtraValue()
        );

        Intent intent = new Intent(adapter.container.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", adapter.container.mediaStream);
        intent.putExtra("movie", media);
        // The dialog is hidden only after the start request returns.
        startActivitySafely(adapter.container.context, intent);
        dialog.hide();
    }

    /**
     * Logs the call, skips a null intent, and otherwise asks the given context to start it.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
