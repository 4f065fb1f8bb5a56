/*
 * RecyclerView adapter for favourite Media cards that shows each item's poster. The owner assigns
 * items and context before notifying, and a null list counts as zero rows. Each bound row gets two
 * MediaHistoryClickListener instances: kind 0 on the first image and kind 1 on the container. The
 * poster goes into the second image. The holder is an inner class that exposes this adapter, and
 * through it the stored repositories and listener.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFavBinding;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import repository.AnimeRepository;
import repository.FavoriteRepository;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {

    public final AnimeRepository favouriteDao;
    public final FavoriteRepository repository;
    public final RefreshListener listener;
    public List<Media> items;
    /**
     * Used by AppUtils.loadImage in every bind, so it must be set before the first row is bound.
     */
    public Context context;

    public MediaAdapter(AnimeRepository favouriteDao,
                        FavoriteRepository repository, RefreshListener listener) {
        this.favouriteDao = favouriteDao;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mHolder = (MediaViewHolder) holder;
        final Media item = items.get(position);
        // Listeners are recreated on every bind, so a recycled view always points at the item
        // currently at this position.
        mHolder.binding.firstImage.setOnClickListener(new MediaHistoryClickListener(mHolder, item, 0));
        mHolder.binding.container.setOnClickListener(new MediaHistoryClickListener(mHolder, item, 1));
        AppUtils.loadImage(context, mHolder.binding.secondImage, item.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated without attaching to the parent, because RecyclerView attaches row views
        // itself.
        final ItemFavBinding binding = ItemFavBinding.inflate(inflater, viewGroup, false);
        return new MediaViewHolder(binding);
    }

    /**
     * Inner class, so every holder carries a reference to its adapter, exposed as both adapter and
     * outer.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter adapter = MediaAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final MediaAdapter outer = MediaAdapter.this;
        public final ItemFavBinding binding;

        public MediaViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
