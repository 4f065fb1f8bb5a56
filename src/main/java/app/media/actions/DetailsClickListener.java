/*
 * Handles a tap on a media item by opening a details screen chosen by the action code, passing the
 * clicked Media under the "movie" extra. The owner view holder supplies the launching context
 * through its outer object. Each case builds its own intent and hands it to startActivitySafely.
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

public final class DetailsClickListener implements View.OnClickListener {
    // 0: movie details, 1: serie details, otherwise anime details
    public final int action;
    /**
     * Its outer object provides the context used both to build the intent and to start the
     * activity.
     */
    public final MediaAdapter.MediaViewHolder owner;
    public final Media media;

    @Override
    public final void onClick(View view) {
        // For example, action 2 or any negative value falls to the default case and opens the
        // anime screen.
        switch (action) {
            case 0:
                {
                    MediaAdapter.MediaViewHolder owner = this.owner;
                    Media media = this.media;
                    Intent intent = new Intent(owner.outer.context, MovieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    startActivitySafely(owner.outer.context, intent);
                    return;
                }
            case 1:
                {
                    MediaAdapter.MediaViewHolder owner = this.owner;
                    Media media = this.media;
                    Intent intent = new Intent(owner.outer.context, ValleVoActivity.class);
                    intent.putExtra("movie", media);
                    startActivitySafely(owner.outer.context, intent);
                    return;
                }
            default:
                {
                    MediaAdapter.MediaViewHolder owner = this.owner;
                    Media media = this.media;
                    Intent intent = new Intent(owner.outer.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie", media);
                    startActivitySafely(owner.outer.context, intent);
                    return;
                }
        }
    }

    /**
     * Takes the action last; it is stored unchecked and read on each click.
     */
    public DetailsClickListener(MediaAdapter.MediaViewHolder owner, Media media, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
    }

    /**
     * Logs a fixed debug line, then returns without launching when the intent is null; a null
     * context with a non-null intent throws.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
