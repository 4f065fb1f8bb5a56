/*
 * Adapter for a list of related media. Each row shows a title and a poster loaded by AppUtils, and
 * opens the media through a MediaClickListener when tapped. The items list is assigned from
 * outside and may be null.
 */
package app.vallevo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.databinding.AbstractMovieNameItemBinding;
import app.ui.download.MediaClickListener;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter {
    public List<Media> items;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before items are set.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public final AbstractMovieNameItemBinding binding;
        public static final int VIEW_TYPE = 0;

        public RelatedViewHolder(AbstractMovieNameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        final RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
        // RecyclerView keeps pos below getItemCount, so it stays inside items as long as the list
        // is not changed without notifying the adapter.
        final Media item = items.get(pos);
        final Context context = viewHolder.binding.poster.getContext();

        // Uses the name when it is non-null, otherwise the title.
        viewHolder.binding.title.setText(item.getName() != null ? item.getName() : item.getTitle());
        viewHolder.binding.itemLayout.setOnClickListener(new MediaClickListener(item, context));
        AppUtils.loadImage(context, viewHolder.binding.poster, item.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        AbstractMovieNameItemBinding binding = AbstractMovieNameItemBinding.inflate(inflater, parent, false);
        return new RelatedViewHolder(binding);
    }
}
