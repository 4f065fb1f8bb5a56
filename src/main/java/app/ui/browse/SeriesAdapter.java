/*
 * Adapter for the local favourite-series grid in FavouriteMoviesFragment3, where
 * FavouritesObserver kind 0 assigns items and context before calling notifyDataSetChanged. Each
 * bound tile gets RemoveFromHistoryClickListener2 kind 0 on its first image, which opens the
 * delete confirmation. Its container gets kind 1, which loads the series details. The poster is
 * loaded into the second image.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Series;
import com.torbetix.util.AppUtils;

import repository.MediaRepository;
import app.databinding.ItemFavBinding;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter {
    public final MediaRepository repository;
    public List<Series> items;
    public Context context;
    public final ld.a_2 disposables = new ld.a_2(0);

    public SeriesAdapter(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not called before items is
        // assigned.
        return items != null ? items.size() : 0;
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter are the same enclosing instance.
         */
        public final SeriesAdapter outer = SeriesAdapter.this;
        // enclosing adapter, reached from the click listeners
        final SeriesAdapter adapter = SeriesAdapter.this;
        public final ItemFavBinding binding;

        public SeriesViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int viewType = 0;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeriesViewHolder mediaViewHolder = (SeriesViewHolder) holder;
        Series result = mediaViewHolder.adapter.items.get(position);

        // New listeners on each bind keep a recycled holder tied to the series now at this
        // position.
        mediaViewHolder.binding.firstImage.setOnClickListener(new RemoveFromHistoryClickListener2(mediaViewHolder, result,0));
        mediaViewHolder.binding.container.setOnClickListener(new RemoveFromHistoryClickListener2(mediaViewHolder, result, 1));

        AppUtils.loadImage(mediaViewHolder.adapter.context,mediaViewHolder.binding.secondImage, result.getPosterPath());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; viewType is not used.
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new SeriesViewHolder(binding);
    }

}
