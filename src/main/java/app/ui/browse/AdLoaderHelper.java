package app.ui.browse;

import com.torbetix.ui.animes.AnimeDetailsActivity;

/** Opens the anime details of a row of the local anime favourites (AnimesAdapter). */
public class AdLoaderHelper extends DetailsOpenObserver {
    public AdLoaderHelper(AnimesAdapter.AnimeViewHolder holder) {
        super(holder.adapter.context, AnimeDetailsActivity.class);
    }
}
