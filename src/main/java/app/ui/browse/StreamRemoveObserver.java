package app.ui.browse;

import com.torbetix.ui.streaming.StreamingetailsActivity;

/** Opens the stream details of a row of the local streaming favourites (StreamsAdapter). */
public class StreamRemoveObserver extends DetailsOpenObserver {
    public StreamRemoveObserver(StreamsAdapter.StreamViewHolder holder) {
        super(holder.adapter.context, StreamingetailsActivity.class);
    }
}
