/*
 * Opens a details screen when a media row is tapped. The int passed to the constructor picks the
 * activity: 0 opens MovieDetailsActivity, 1 opens ValleVoActivity, and any other value opens
 * AnimeDetailsActivity. Each branch puts the media under the "movie" extra and starts the activity
 * from the holder's adapter context. It does this through a static helper that writes a log line
 * first.
 */
package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.safedk.android.utils.Logger;

public final class DetailsClickListener3 implements View.OnClickListener {

    public final int Release;
    public final MediaListAdapter5.MediaViewHolder owner;
    public final Media Media;

    @Override
    public final void onClick(View view) {
        // Any value other than 0 or 1, for example 2 or -1, goes to the anime branch.
        switch (Release) {
            case 0: {
                MediaListAdapter5.MediaViewHolder holder = this.owner;
                Media media = this.Media;

                Intent intent = new Intent(holder.owner.context, MovieDetailsActivity.class);
                // All three branches use the same "movie" key, so every target screen reads one
                // extra name whatever the media type.
                intent.putExtra("movie", media);
                startActivityWithLogging(holder.owner.context, intent);
                return;
            }
            case 1: {
                MediaListAdapter5.MediaViewHolder holder = this.owner;
                Media media = this.Media;

                Intent intent = new Intent(holder.owner.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                startActivityWithLogging(holder.owner.context, intent);
                return;
            }
            default: {
                MediaListAdapter5.MediaViewHolder holder = this.owner;
                Media media = this.Media;
                Intent intent = new Intent(holder.owner.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", media);
                startActivityWithLogging(holder.owner.context, intent);
                return;
            }
        }
    }


    public DetailsClickListener3(MediaListAdapter5.MediaViewHolder holder, Media episodes, int release) {

        this.Release = release;
        this.owner = holder;
        this.Media = episodes;
    }

    /**
     * The log line is written before the null check, so it appears even when nothing starts. A
     * null intent returns quietly instead of reaching startActivity.
     */
    public static void startActivityWithLogging(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
