/*
 * Adapter for a grid of Media posters, backed by an items list and a context that callers assign
 * after construction. Each bound row gets a RemoveFromHistoryClickListener of kind 0 on its first
 * image and one of kind 1 on its container. The poster is loaded into the second image. Listeners
 * such as MediaDialogClickListener and AddToListSubscriber reach this adapter's preferences,
 * context and disposables through the holder.
 */
package app.ui.browse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import repository.FavoriteRepository;
import repository.MediaRepository;
import app.databinding.ItemFavBinding;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.util.List;

public class MediaAdapter2 extends RecyclerView.Adapter {
    public final MediaRepository repository;
    public final SettingsProvider cache;
    public final FavoriteRepository preferences;
    public final ConfigProvider settings;
    /**
     * A null items list reports zero rows, so onBindViewHolder is not reached while it is null.
     */
    public List<Media> items;
    public Context context;
    public RefreshListener listener;
    public final ld.a_2 disposables = new ld.a_2(0);

    public MediaAdapter2(MediaRepository repository, SettingsProvider cache, FavoriteRepository preferences, ConfigProvider settings) {
        this.repository = repository;
        this.cache = cache;
        this.preferences = preferences;
        this.settings = settings;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, reached from the click listeners and subscribers
        final MediaAdapter2 adapter = MediaAdapter2.this;
        /**
         * outer and owner point to the same enclosing instance as adapter.
         */
        public final MediaAdapter2 outer = MediaAdapter2.this;
        final MediaAdapter2 owner = MediaAdapter2.this;
        public final ItemFavBinding binding;

        public MediaViewHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaAdapter2.MediaViewHolder mediaViewHolder = (MediaAdapter2.MediaViewHolder) holder;
        // Reads through the holder's adapter, which is this same adapter instance.
        Media result = mediaViewHolder.adapter.items.get(position);

        // Listeners are recreated on every bind, so a recycled holder acts on the item now at this
        // position, not the one it first showed.
        mediaViewHolder.binding.firstImage.setOnClickListener(new RemoveFromHistoryClickListener(mediaViewHolder, result,0));
        mediaViewHolder.binding.container.setOnClickListener(new RemoveFromHistoryClickListener(mediaViewHolder, result, 1));

        AppUtils.loadImage(mediaViewHolder.adapter.context,mediaViewHolder.binding.secondImage, result.getPosterPath());


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row itself. viewType is
        // ignored, so every row uses one layout.
        ItemFavBinding binding = ItemFavBinding.inflate(layoutInflater, parent, false);
        return new MediaViewHolder(binding);
    }

}
