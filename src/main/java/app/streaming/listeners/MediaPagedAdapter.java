package app.streaming.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;

import app.databinding.ItemShowStreamingBinding;
import app.genres.MultiClickListener;
import app.media.actions.CacheHelper;
import app.util.GlideRequestManager;
import z0.k_2;

/**
 * Paged adapter that StreamingFragment creates once per view. Rows come from PagedListAdapter's
 * list, and diffCallback matches them by Media id and compares their contents with Media.equals.
 * Each PagedViewHolder wraps an ItemShowStreamingBinding inflated from the two-line item layout. A
 * bind loads the poster, sets the title and the last genre name, and routes taps to a
 * MultiClickListener with the holder and item.
 */
public class MediaPagedAdapter extends PagedListAdapter {
    public final Context context;

    public MediaPagedAdapter(Context context) {
        super(MediaPagedAdapter.diffCallback);
        this.context = context;
    }

    public class PagedViewHolder extends RecyclerView.ViewHolder {
        public final MediaPagedAdapter outer = MediaPagedAdapter.this;
        public final ItemShowStreamingBinding binding;
        public static final int viewType = 0;

        public PagedViewHolder(ItemShowStreamingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PagedViewHolder viewHolder = (PagedViewHolder) holder;
        // getItem returns Object under the raw PagedListAdapter type, so it is cast to Media.
        Media item = (Media) getItem(i);

        // Bitmap request, center crop and disk strategy k_2.a, handed with app_background to
        // CacheHelper.getPageAt and loaded into posterImage.
        CacheHelper
                .getPageAt(GlideRequestManager
                        .with(context)
                        .asBitmap()
                        .load(item.getPoster())
                        .centerCrop()
                        .diskCacheStrategy(k_2.a), R.color.app_background)
                .into(viewHolder.binding.posterImage);

        viewHolder.binding.titleText.setText(item.getTitle());

        // Each setText replaces the previous one, leaving the last genre's name. With no genres
        // the text stays empty.
        viewHolder.binding.genreText.setText("");
        for (Genre genre : item.getGenres()) {
            viewHolder.binding.genreText.setText(genre.getName());
        }

        viewHolder.binding.itemLayout.setOnClickListener(new MultiClickListener(viewHolder, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // item_streaming_twolines must produce an ItemShowStreamingBinding. DataBindingUtil's
        // result is cast on assignment, so any other binding class throws ClassCastException.
        ItemShowStreamingBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_streaming_twolines, viewGroup, false);
        return new PagedViewHolder(binding);
    }

    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // The same id means the same row, so DiffUtil can keep or move it instead of removing
            // and inserting it.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            // Only Media.equals decides whether a matched row is rebound; the suppression silences
            // lint on this call.
            return oldItem.equals(newItem);
        }
    };
}
