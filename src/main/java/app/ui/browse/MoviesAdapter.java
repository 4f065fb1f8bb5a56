/*
 * Shows a list of Media as grid cells inflated from ItemFavBinding. Each bind loads the poster
 * into the second image and attaches RemoveFromWatchlistClickListener with action 0 to the first
 * image and action 1 to the container. The two repositories and the refresh listener are fixed at
 * construction, while items and context are public fields set from outside. The listeners reach
 * all of these through the holder's adapter field.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.databinding.ItemFavBinding;

import repository.FavoriteRepository;
import repository.MediaRepository;

import java.util.List;

public class MoviesAdapter extends RecyclerView.Adapter {
    public final MediaRepository movieRepository;
    public final FavoriteRepository watchlistRepository;
    public Context context;
    public final RefreshListener listener;
    public List<Media> items;

    public MoviesAdapter(MediaRepository movieRepository, FavoriteRepository watchlistRepository, RefreshListener listener) {
        this.movieRepository = movieRepository;
        this.watchlistRepository = watchlistRepository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With no list assigned the count is 0, so binding never runs.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MovieViewHolder viewHolder = (MovieViewHolder) holder;
        // The list is read through the holder's adapter, which is this adapter, so items must
        // still hold an entry at position.
        final Media media = viewHolder.adapter.items.get(position);
        viewHolder.binding.firstImage.setOnClickListener(new RemoveFromWatchlistClickListener(viewHolder, media, 0));
        viewHolder.binding.container.setOnClickListener(new RemoveFromWatchlistClickListener(viewHolder, media, 1));
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.secondImage, media.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new MovieViewHolder(binding);
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both hold the enclosing MoviesAdapter, so either name reaches the same
         * fields.
         */
        public final MoviesAdapter outer = MoviesAdapter.this;
        public static final int ITEM_VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder.
        public final MoviesAdapter adapter = MoviesAdapter.this;

        public MovieViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
