package app.streaming.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;

import app.databinding.ItemShowStreamingBinding;
import app.genres.MultiClickListener;
import app.media.actions.CacheHelper;
import app.util.GlideRequestManager;
import z0.k_2;

import java.util.List;

/**
 * Non-paged list adapter whose callers set the public items and context fields directly. Nothing
 * here notifies the adapter, so callers must call a notify method after replacing items. Each row
 * shows the last genre name, a poster, a premium badge when premium is 1, and the title. A tap
 * goes to a MultiClickListener with the holder and item.
 */
public class MediaListAdapter extends RecyclerView.Adapter {
    public List<Media> items;
    /**
     * Must be set before the first bind, because GlideRequestManager.with reads it for every
     * poster.
     */
    public Context context;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final ItemShowStreamingBinding binding;
        public static final int viewType = 0;

        public MediaViewHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        Media item = items.get(i);

        // Each setText replaces the previous one, leaving the last genre's name. With no genres
        // the text is cleared.
        viewHolder.binding.genreText.setText("");
        for (Genre genre : item.getGenres()) {
            viewHolder.binding.genreText.setText(genre.getName());
        }

        // Bitmap request, center crop and disk strategy k_2.a, passed with app_background to
        // CacheHelper.getPageAt and then loaded into posterImage.
        CacheHelper
                .getPageAt(GlideRequestManager
                        .with(context)
                        .asBitmap()
                        .load(item.getPoster())
                        .centerCrop()
                        .diskCacheStrategy(k_2.a), R.color.app_background)
                .into(viewHolder.binding.posterImage);

        if (item.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.titleText.setText(item.getTitle());

        viewHolder.binding.itemLayout.setOnClickListener(new MultiClickListener(viewHolder, item));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // DataBindingUtil picks the binding class from item_show_streaming, which must yield
        // ItemShowStreamingBinding or the assignment throws ClassCastException.
        ItemShowStreamingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, viewGroup, false);
        return new MediaViewHolder(binding);
    }
}
