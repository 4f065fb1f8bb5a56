/*
 * Click handler for one search result row. It builds an explicit Intent for the screen that type
 * selects, attaches the Media under the "movie" extra and starts the activity from the host's
 * context.
 */
package app.media.actions;

import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.streaming.StreamingetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

/**
 * Opens the details screen for a Media item: type 0 opens anime details, 1 opens series details,
 * 3 the live stream's screen, and any other value opens movie details.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final app.media.listeners.SearchAdapter.MediaListViewHolder cb;
    public final Media media;

    public ItemClickListener(app.media.listeners.SearchAdapter.MediaListViewHolder cb, Media m, int type) {
        this.type = type;
        this.cb = cb ;
        this.media = m ;
    }

    @Override
    public void onClick(View v) {
        // Type 2 has no case of its own and falls to default, so it opens movie details like any
        // other unlisted value.
        switch (type) {
            case 0: {
                Intent intent = new Intent(cb.host.context, AnimeDetailsActivity.class);
                // Every target screen reads the item from the same "movie" key, whatever its kind.
                // putExtra only accepts a Media that is Parcelable or Serializable.
                intent.putExtra("movie", media);
                cb.host.context.startActivity(intent);
                // Each case returns so that fall-through cannot start a second activity.
                return;
            }
            case 1: {
                Intent intent = new Intent(cb.host.context, ValleVoActivity.class);
                intent.putExtra("movie", media);
                cb.host.context.startActivity(intent);
                return;
            }
            case 3: {
                Intent intent = new Intent(cb.host.context, StreamingetailsActivity.class);
                intent.putExtra("movie", media);
                cb.host.context.startActivity(intent);
                return;
            }
            default: {
                // Ir a detalle de pel√≠cula
                Intent intent = new Intent(cb.host.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media);
                cb.host.context.startActivity(intent);
            }
        }
    }
}
