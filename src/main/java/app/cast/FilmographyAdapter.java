/*
 * Shows Media items in a paged list as small poster cards, each with a title. MEDIA_DIFF_CALLBACK
 * compares items, each card is bound through a data-binding layout, and each card's container
 * passes clicks to ActionClickListener along with the holder and the item.
 */
package app.cast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import app.ads2.ActionClickListener;
import app.databinding.MovieSmallItemBinding;

import org.jetbrains.annotations.NotNull;

public class FilmographyAdapter extends PagedListAdapter<Media, FilmographyAdapter.FilmographyViewHolder> {
    /**
     * The ItemCallback is raw, so both methods cast their arguments to Media, and any other type
     * fails with ClassCastException.
     */
    public static final DiffUtil.ItemCallback<Media> MEDIA_DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            // Two items are the same when their ids are equal. The old item's id must not be null,
            // or this call throws.
            return oldMedia.getId().equals(newMedia.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Media oldMedia = (Media) oldItem;
            Media newMedia = (Media) newItem;
            return oldMedia.equals(newMedia);
        }
    };
    public final Context context;

    public FilmographyAdapter(Context context) {
        super(MEDIA_DIFF_CALLBACK);
        this.context = context;
    }

    @NonNull
    @Override
    public FilmographyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while images load with the context passed to the
        // constructor.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        MovieSmallItemBinding binding = MovieSmallItemBinding.inflate(inflater,
                parent, false, DataBindingUtil.getDefaultComponent());
        return new FilmographyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FilmographyViewHolder holder, int position) {
        // There is no null check here, so lists given to this adapter must not contain
        // placeholders; a null item throws on getTitle.
        Media movie = getItem(position);


        // Uses the title and falls back to the name only when the title is null, so an empty title
        // is still shown as empty.
        holder.binding.titleText.setText(movie.getTitle() != null ? movie.getTitle() : movie.getName());
        holder.binding.container.setOnClickListener(new ActionClickListener(holder,movie));

        AppUtils.loadImage(context, holder.binding.imageView, movie.getPosterPath());

    }

    public class FilmographyViewHolder extends RecyclerView.ViewHolder {
        public final FilmographyAdapter outer = FilmographyAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final MovieSmallItemBinding binding;


        public FilmographyViewHolder(MovieSmallItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }
}
