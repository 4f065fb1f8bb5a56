/*
 * Shows a list of Animes as grid cells inflated from ItemFavBinding. Each bind loads the poster
 * into one image and wires two MovieHistoryClickListener instances: action 0 on the first image
 * and action 1 on the whole container. Those listeners reach the context and the anime repository
 * through the holder's adapter field, so both must be usable on this adapter before a cell is
 * tapped. The items list and the context are public fields set from outside.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Animes;
import com.torbetix.util.AppUtils;

import app.databinding.ItemFavBinding;

import repository.AnimeRepository;

import java.util.List;

public class AnimesAdapter extends RecyclerView.Adapter {
    public final AnimeRepository animeRepository;
    public final ld.a_2 subscriptions = new ld.a_2(0);
    public Context context;
    public List<Animes> items;

    public AnimesAdapter(AnimeRepository animeRepository) {
        this.animeRepository = animeRepository;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn until items is assigned.
        return this.items != null ? this.items.size() : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int p) {
        final AnimeViewHolder viewHolder = (AnimeViewHolder) holder;
        // The item is read through the holder's adapter, which is this same adapter, so items must
        // still contain position p.
        final Animes anime = viewHolder.adapter.items.get(p);
        viewHolder.binding.firstImage.setOnClickListener(new MovieHistoryClickListener(viewHolder, anime, 0));
        viewHolder.binding.container.setOnClickListener(new MovieHistoryClickListener(viewHolder, anime, 1));
        AppUtils.loadImage(viewHolder.adapter.context, viewHolder.binding.secondImage, anime.getPosterPath());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemFavBinding binding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new AnimeViewHolder(binding);
    }

    public class AnimeViewHolder extends RecyclerView.ViewHolder {
        public final AnimesAdapter outer = AnimesAdapter.this;
        public static final int ITEM_VIEW_TYPE = 0;
        public final ItemFavBinding binding;
        // The adapter that created this holder.
        public final AnimesAdapter adapter = AnimesAdapter.this;

        public AnimeViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
