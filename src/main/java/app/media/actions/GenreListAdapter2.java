/*
 * RecyclerView adapter that shows a list of Media in row_item_choosed rows bound through
 * MovieItemBinding. onCreateViewHolder inflates a row and wraps its binding in a GenreViewHolder.
 * onBindViewHolder then fills caption, title, badge, poster and genre from the item at that
 * position, and attaches click and long-click listeners chosen by the item's type. The caller sets
 * the public media and context fields.
 */
package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBinding;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.util.List;
import java.util.Objects;

public class GenreListAdapter2 extends RecyclerView.Adapter {

    public List<Media> media;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until media is set.
        if (media != null) {
            return media.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GenreViewHolder genreViewHolder = (GenreViewHolder) holder;
        Media datum = (Media) media.get(position);
        // A null caption hides the view rather than leaving text from the item that used this
        // recycled row before.
        if (datum.getCaption() != null) {
            genreViewHolder.binding.caption.setText(datum.getCaption());
            genreViewHolder.binding.caption.setVisibility(View.VISIBLE);
        } else {
            genreViewHolder.binding.caption.setVisibility(View.GONE);
        }
        String type = datum.getType();
        // A null type throws NullPointerException here, before any switch runs.
        Objects.requireNonNull(type);
        // Movies use getTitle and listener code 0, series use getName and code 1, and anime use
        // getName and code 2; any other type leaves the title and listeners the recycled row
        // already had.
        switch (type) {
            case "movie":
                genreViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickListener(genreViewHolder, datum, 0));
                genreViewHolder.binding.mediaCard.setOnClickListener(new MediaClickListener(genreViewHolder, datum, 0));
                genreViewHolder.binding.title.setText(datum.getTitle());
                break;
            case "anime":
                genreViewHolder.binding.title.setText(datum.getName());
                genreViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickListener(genreViewHolder, datum, 2));
                genreViewHolder.binding.mediaCard.setOnClickListener(new MediaClickListener(genreViewHolder, datum, 2));
                break;
            case "serie":
                genreViewHolder.binding.title.setText(datum.getName());
                genreViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickListener(genreViewHolder, datum, 1));
                genreViewHolder.binding.mediaCard.setOnClickListener(new MediaClickListener(genreViewHolder, datum, 1));
                break;
        }

        // Only badge status 1 shows the badge; every other value hides it.
        if (datum.getBadgeStatus() == 1) {
            genreViewHolder.binding.statusBadge.setVisibility(View.VISIBLE);
        } else {
            genreViewHolder.binding.statusBadge.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, genreViewHolder.binding.poster, datum.getPosterPath());
        // Each genre overwrites the previous text, so the last genre in the list is the one shown;
        // an empty list leaves the text unchanged.
        for (Genre n : datum.getGenres()) {
            genreViewHolder.binding.genre.setText(n.getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        MovieItemBinding movieBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_item_choosed, viewGroup, false);
        return new GenreViewHolder(movieBinding);
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public class GenreViewHolder extends RecyclerView.ViewHolder {
        final GenreListAdapter2 outer = GenreListAdapter2.this;
        public final MovieItemBinding binding;

        public GenreViewHolder(MovieItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

}
