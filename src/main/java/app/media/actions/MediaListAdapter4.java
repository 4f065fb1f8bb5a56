package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;
import app.databinding.MediaItemBinding;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.List;

public class MediaListAdapter4 extends RecyclerView.Adapter {
    public Context context;
    public List<Media> items;

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        final MediaListAdapter4 outer = MediaListAdapter4.this;
        public final MediaItemBinding binding;
        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only MediaViewHolder.
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final Media mediaItem = items.get(position);

        if (mediaItem.getLabel() != null) {
            viewHolder.binding.labelText.setText(mediaItem.getLabel());
            viewHolder.binding.labelText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.labelText.setVisibility(View.GONE);
        }
        // The badge is reset to hidden first because the holder may be recycled from a series or
        // anime card that showed it; only those two cases turn it back on.
        viewHolder.binding.newBadge.setVisibility(View.GONE);
        // getType() must not be null, since a switch on a null string throws. A type other than
        // the three below sets no listeners, title or date, so those views keep whatever an
        // earlier bind left in a recycled holder.
        switch (mediaItem.getType()) {
            case "movie":
                viewHolder.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(
                        viewHolder, mediaItem, 0));
                viewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener2(
                        viewHolder, mediaItem, 0));
                // Movies use getTitle and the release date, while series use getName and the first
                // air date.
                viewHolder.binding.titleText.setText(mediaItem.getTitle());

                // If the date fails to parse, the error is logged and the date text is cleared.
                try {
                    viewHolder.binding.dateText.setText(AppUtils.formatDate(mediaItem.getReleaseDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.dateText.setText("");
                }

                break;
            case "serie":
                viewHolder.binding.titleText.setText(mediaItem.getName());
                viewHolder.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(
                        viewHolder, mediaItem, 1));

                viewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener2(
                        viewHolder, mediaItem, 1));

                try {
                    viewHolder.binding.dateText.setText(AppUtils.formatDate(mediaItem.getFirstAirDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.dateText.setText("");
                }

                // The new badge is hidden before the switch and only made visible here.
                if (mediaItem.getNewFlag() == 1) {
                    viewHolder.binding.newBadge.setVisibility(View.VISIBLE);
                }

                break;

            // The anime case sets no date text, so the date view keeps its previous contents on a
            // recycled card.
            case "anime":
                viewHolder.binding.titleText.setText(mediaItem.getName());
                viewHolder.binding.rootLayout.setOnLongClickListener(new LongClickToastListener(
                        viewHolder, mediaItem, 2));

                viewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener2(
                        viewHolder, mediaItem, 2));
                if (mediaItem.getNewFlag() == 1) {
                    viewHolder.binding.newBadge.setVisibility(View.VISIBLE);
                }

                break;

        }
             // Premium visibility is set both ways for every entry, so a recycled card does not
             // keep a stale premium badge.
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
        // list leaves the text empty.
        viewHolder.binding.genreText.setText("");
        // getGenres() must be non-null for every entry or the loop throws.
        for (Genre genre : mediaItem.getGenres()) {
            viewHolder.binding.genreText.setText(genre.getName());
        }
    }
}
