package app.ui.download;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

/**
 * Opens a related title (RelatedAdapter's rows on the details screens) in the screen of its type: a movie's,
 * an anime's, else the series screen, with the title under the extra "movie" as the other openers hand it on.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final Media media;
    public final Context context;

    public MediaClickListener(Media media, Context context) {
        this.media = media;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen = "movie".equals(media.getType()) ? MovieDetailsActivity.class
                : "anime".equals(media.getType()) ? AnimeDetailsActivity.class : ValleVoActivity.class;
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }
}
