package app.media.listeners;

/** Kind 0 of MediaOpenClickListener for a series: opens its details screen with the loaded details. */
public class AdsController extends GenreItemClickListener {
    public AdsController(SearchAdapter.MediaListViewHolder holder) {
        super(holder, "com.torbetix.ui.vallevo.ValleVoActivity");
    }
}
