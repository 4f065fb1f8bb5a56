package app.media.listeners;

/** Kind 0 of MediaOpenClickListener for a live stream: opens its details screen with the loaded details. */
public class StreamingDetailsCallback extends GenreItemClickListener {
    public StreamingDetailsCallback(SearchAdapter.MediaListViewHolder holder) {
        super(holder, "com.torbetix.ui.streaming.StreamingetailsActivity");
    }
}
