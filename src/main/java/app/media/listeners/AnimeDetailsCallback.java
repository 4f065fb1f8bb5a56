package app.media.listeners;

/** Kind 0 of MediaOpenClickListener for an anime: opens its details screen with the loaded details. */
public class AnimeDetailsCallback extends GenreItemClickListener {
    public AnimeDetailsCallback(SearchAdapter.MediaListViewHolder holder) {
        super(holder, "com.torbetix.ui.animes.AnimeDetailsActivity");
    }
}
