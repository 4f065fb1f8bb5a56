package app.ui.browse;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;

/** Opens the movie details of a row of the movies tab (MediaAdapter2). */
public class RemoveFromHistoryObserver extends DetailsOpenObserver {
    public RemoveFromHistoryObserver(MediaAdapter2.MediaViewHolder holder) {
        super(holder.adapter.context, MovieDetailsActivity.class);
    }
}
