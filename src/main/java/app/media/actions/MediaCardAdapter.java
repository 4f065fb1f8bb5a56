package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ActionClickListener;
import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;
import app.databinding.MediaItemBinding;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.List;

public class MediaCardAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * A null list is treated as empty by getItemCount, so nothing is bound until it is set.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * The holder is an inner class, so it keeps a reference to the adapter through outer, which
     * the listeners built from it can reach.
     */
    public class MediaCardViewHolder extends RecyclerView.ViewHolder {
        public final MediaCardAdapter outer = MediaCardAdapter.this;
        public final MediaItemBinding binding;
        public static final int TYPE_MEDIA = 0;

        public MediaCardViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // viewType.
        final MediaCardViewHolder viewHolder = (MediaCardViewHolder) holder;
        /*Getting data for specific position for movie or series*/
        final Media mediaItem = items.get(position);

        // The label container and its text are toggled together, so a recycled card does not show
        // an empty label box from an earlier entry.
        if (mediaItem.getLabel() != null) {
            viewHolder.binding.labelLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.labelText.setVisibility(View.VISIBLE);
            viewHolder.binding.labelText.setText(mediaItem.getLabel());
        } else {
            viewHolder.binding.labelLayout.setVisibility(View.GONE);
            viewHolder.binding.labelText.setVisibility(View.GONE);
        }
        // The new badge is shown only for new items.
        if (mediaItem.getNewFlag() == 1) {
            viewHolder.binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.newBadge.setVisibility(View.GONE);
        }

        if (mediaItem.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);

        }

        viewHolder.binding.titleText.setText(mediaItem.getName());
        // If the date fails to parse, the error is logged and the date text is cleared.
        try {
            // The first air date is used for every entry here, whatever kind of media it is.
            viewHolder.binding.dateText.setText(AppUtils.formatDate(mediaItem.getFirstAirDate()));
        } catch (ParseException e) {
            e.printStackTrace();
            viewHolder.binding.dateText.setText("");
        }

        // New listener objects are created on every bind so each holds the entry for the current
        // position rather than one from a recycled card.
        viewHolder.binding.rootLayout.setOnLongClickListener(new LongClickListener(
                viewHolder, mediaItem));
        viewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(
                viewHolder, mediaItem));


        if (mediaItem.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.premiumBadge.setVisibility(View.GONE);

        }
        float rate = 2;

        RatingHelper.applyRating(mediaItem, rate, viewHolder.binding.ratingBar);

        ScoreTextHelper.setScoreText(mediaItem, viewHolder.binding.scoreText);

        AppUtils.loadImage(context, viewHolder.binding.posterImage, mediaItem.getPosterPath());
        // Each genre overwrites the text before it, so only the last genre's name shows. An empty
        // list clears the text.
        viewHolder.binding.genreText.setText("");
        // getGenres() must return a non-null list or this loop throws.
        for (Genre genre : mediaItem.getGenres()) {
            viewHolder.binding.genreText.setText(genre.getName());
        }
    }
}
