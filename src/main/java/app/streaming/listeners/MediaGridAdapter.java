/*
 * Paged grid of Media posters and titles. Rows come from PagedListAdapter's list, and diffCallback
 * matches them by id and compares their contents with Media.equals. onCreateViewHolder builds a
 * GridViewHolder from ShowStreamingItemBinding, and onBindViewHolder casts to it. A tap on a cell
 * goes to a MultiClickListener given that holder and its Media.
 */
package app.streaming.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;

import app.databinding.ShowStreamingItemBinding;
import app.genres.MultiClickListener;
import app.media.actions.CacheHelper;
import app.util.GlideRequestManager;
import z0.k_2;

public class MediaGridAdapter extends PagedListAdapter {
    /**
     * Read by GlideRequestManager.with on every bind and held for the adapter's lifetime.
     */
    public final Context context;

    public MediaGridAdapter(Context context) {
        super(MediaGridAdapter.diffCallback);
        this.context = context;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public final MediaGridAdapter outer = MediaGridAdapter.this;
        public final ShowStreamingItemBinding binding;
        public static final int viewType = 0;

        public GridViewHolder(ShowStreamingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        GridViewHolder viewHolder = (GridViewHolder) holder;
        // The raw PagedListAdapter type makes getItem return Object, hence the cast to Media.
        Media item = (Media) getItem(i);

        // The poster is requested as a bitmap, center-cropped, with disk cache strategy k_2.a.
        // CacheHelper.getPageAt receives that request together with R.color.app_background, and
        // its result loads into premiumImage.
        CacheHelper
                .getPageAt(GlideRequestManager
                        .with(context)
                        .asBitmap()
                        .load(item.getPoster())
                        .centerCrop()
                        .diskCacheStrategy(k_2.a), R.color.app_background)
                .into(viewHolder.binding.premiumImage);

        viewHolder.binding.deleteLabel.setText(item.getTitle());
        viewHolder.binding.rootLayout.setOnClickListener(new MultiClickListener(viewHolder, item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ShowStreamingItemBinding binding = ShowStreamingItemBinding.inflate(inflater, viewGroup, false);
        return new GridViewHolder(binding);
    }

    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Identity is the Media id, compared with equals so that boxed or string ids match by
            // value.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, Media newItem) {
            // Only Media.equals decides whether a matched row counts as changed; the lint
            // suppression covers this call.
            return oldItem.equals(newItem);
        }
    };
}
