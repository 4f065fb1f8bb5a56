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
import com.torbetix.data.local.entity.Stream;
import com.torbetix.data.model.genres.Genre;

import app.databinding.ItemShowStreamingBinding;
import app.genres.MultiClickListener;
import app.media.actions.CacheHelper;
import app.util.GlideRequestManager;
import z0.k_2;

import java.util.List;

/**
 * Non-paged list adapter using the same item_show_streaming row as MediaListAdapter. Callers fill
 * the public items and context fields and must notify the adapter themselves. Each bind sets the
 * last genre name, the poster, the premium badge when premium is 1, and the title, and routes taps
 * to a MultiClickListener with the holder and item.
 */
public class StreamListAdapter extends RecyclerView.Adapter {

    public List<Media> items;
    /**
     * Must be set before the first bind, since every poster load passes it to
     * GlideRequestManager.with.
     */
    public Context context;

    @Override
    public int getItemCount() {
        // Null items count as zero rows, so no bind runs before a list is assigned.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public class StreamListViewHolder extends RecyclerView.ViewHolder {
        public final StreamListAdapter outer = StreamListAdapter.this;
        public final ItemShowStreamingBinding binding;

        public StreamListViewHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        StreamListViewHolder viewHolder = (StreamListViewHolder) holder;
        Media item = items.get(i);
        new Stream(
                item.getId(),
                item.getId(),
                item.getPoster(),
                item.getTitle(),
                item.getYear(),""
        );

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
        // item_show_streaming must produce ItemShowStreamingBinding, because DataBindingUtil's
        // result is cast on assignment.
        ItemShowStreamingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, viewGroup, false);
        return new StreamListViewHolder(binding);
    }
}
