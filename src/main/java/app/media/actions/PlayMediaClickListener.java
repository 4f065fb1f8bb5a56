package app.media.actions;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.safedk.android.utils.Logger;

/**
 * Click handler that builds a stream for one video of an anime item, then opens the main player
 * with it.
 */
public final class PlayMediaClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ConfigContainer2.ItemActions adapter;
    public final String title;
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
        // The video at position of the first season's first episode, in the in-app player, its item
        // filled as the anime's episode rows fill theirs.
        adapter.container.startPlayer(media, position, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink());
        // The dialog is hidden only after the start request, so a throw from startActivity leaves
        // it open.
        dialog.hide();
    }

    /**
     * Logs the call, then starts the activity. A null intent is skipped, but a null context is not
     * checked.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
