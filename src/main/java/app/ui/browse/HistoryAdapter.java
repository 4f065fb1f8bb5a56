/*
 * RecyclerView adapter for a grid of Media cards, each showing the item's name and an image. The
 * owner assigns items and context directly and then notifies. getItemCount treats null items as
 * empty, while binding needs context to be set. Clicks on the image and on the whole card go to
 * MediaWatchlistClickListener instances of kinds 0 and 1, built on the holder and the item. The
 * repositories, settings and listener are stored as fields, and the holder exposes this adapter as
 * outer and adapter.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShowStreamingItemBinding;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import repository.FavoriteRepository;
import repository.MediaRepository;
import settings.SettingsProvider;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {

    public final MediaRepository historyDao;
    public final SettingsProvider settings;
    public final RefreshListener listener;
    public final FavoriteRepository repository;
    /**
     * Assigned from outside, for example by FavouriteObserver from
     * UserProfile.getFavoritesStreaming(); null means zero rows.
     */
    public List<Media> items;
    public Context context;

    public HistoryAdapter(MediaRepository historyDao, SettingsProvider settings,
                          RefreshListener listener,
                          FavoriteRepository repository) {
        this.historyDao = historyDao;
        this.settings = settings;
        this.listener = listener;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder mHolder = (HistoryViewHolder) holder;
        // RecyclerView only passes positions below getItemCount(), so items is non-null whenever
        // this runs.
        final Media item = items.get(position);

        mHolder.binding.deleteLabel.setText(item.getName());
        // New listeners are made on every bind, so a recycled row always refers to the item now at
        // its position.
        mHolder.binding.showCardImage.setOnClickListener(new MediaWatchlistClickListener(mHolder, item, 0));
        mHolder.binding.rootLayout.setOnClickListener(new MediaWatchlistClickListener(mHolder, item, 1));

        // The poster path is loaded only when the backdrop path is non-null; with a null backdrop
        // an empty string is passed, whatever the poster path holds.
        AppUtils.loadImage(context, mHolder.binding.premiumImage, (item.getBackdropPath() == null) ? "" : item.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToParent false, because RecyclerView adds the row view itself.
        final ShowStreamingItemBinding binding = ShowStreamingItemBinding.inflate(inflater, viewGroup, false);
        return new HistoryViewHolder(binding);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to the adapter that created it.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final HistoryAdapter outer = HistoryAdapter.this;
        public final HistoryAdapter adapter = HistoryAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final ShowStreamingItemBinding binding;

        public HistoryViewHolder(ShowStreamingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
