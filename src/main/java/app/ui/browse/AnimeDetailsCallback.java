package app.ui.browse;

import com.torbetix.ui.vallevo.ValleVoActivity;

/** Opens the series details of a row of the local series favourites (SeriesAdapter). */
public class AnimeDetailsCallback extends DetailsOpenObserver {
    public AnimeDetailsCallback(SeriesAdapter.SeriesViewHolder holder) {
        super(holder.adapter.context, ValleVoActivity.class);
    }
}
