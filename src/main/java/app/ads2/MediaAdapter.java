/*
 * Binds a list of Media entities to rows inflated from MediaItemBinding in a RecyclerView. Each
 * row shows a title, an optional subtitle, a premium label, rating, score text, a poster and a
 * genre name, and gets a click listener built from its holder and item. Both context and items are
 * public fields assigned from outside, and a null list counts as empty.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;



    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before items is assigned.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media item = items.get(position);
        // A null subtitle collapses the view with GONE, so it takes no space in the row.
        if (item.getSubtitle() != null) {
            mediaViewHolder.binding.subtitle.setText(item.getSubtitle());
            mediaViewHolder.binding.subtitle.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.subtitle.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.title.setText(item.getTitle());

        if (item.getPremium() == 1) {
            mediaViewHolder.binding.premiumLabel.setVisibility(View.VISIBLE);
        }

        // A new listener is built on each bind, capturing this holder and this item.
        mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(mediaViewHolder, item));


        RatingHelper.applyRating(item, 2.0f, mediaViewHolder.binding.rating);

        ScoreTextHelper.setScoreText(item, mediaViewHolder.binding.scoreText);


        AppUtils.loadImage(context, mediaViewHolder.binding.poster, item.getPosterPath());

        // Each genre overwrites the previous one, so the last genre is shown.
        mediaViewHolder.binding.genres.setText("");
        for (Genre g : item.getGenres()) {
            mediaViewHolder.binding.genres.setText(g.getName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter outer = MediaAdapter.this;
        public final static int VIEW_TYPE = 0;
        public final MediaItemBinding binding;


        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

}
