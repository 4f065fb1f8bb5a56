package app.ui.browse;

import com.torbetix.ui.streaming.StreamingetailsActivity;

/** Opens the stream details of a row of the online streaming favourites (HistoryAdapter). */
public class MovieRemoveObserver extends DetailsOpenObserver {
    public MovieRemoveObserver(HistoryAdapter.HistoryViewHolder holder) {
        super(holder.adapter.context, StreamingetailsActivity.class);
    }
}
