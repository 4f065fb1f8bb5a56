/*
 * A RecyclerView adapter that binds Media objects into MediaItemBinding rows. For each row,
 * onBindViewHolder sets or clears the label, new-episode and featured badges. It sets the title
 * and date by media type and attaches click and long-click listeners. Their int argument encodes
 * the type: 0 for movie, 1 for serie, 2 for anime. It then fills in rating, score, poster and
 * genre. The class has no constructor that sets context or items, so callers assign these public
 * fields before binding. Null items counts as an empty list.
 */
package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.List;

import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;

public class MediaAdapter2 extends RecyclerView.Adapter {
    /**
     * This is read only for loading the poster, so it must be set before the first bind.
     */
    public Context context;

    public List<Media> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        app.databinding.MediaItemBinding itemBinding = app.databinding.MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new MediaViewHolder(itemBinding);
    }

    // Overrides getItemCount() and onBindViewHolder()
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder, which reads
        // items without a null check.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MediaViewHolder viewHolder = (MediaViewHolder) holder;

        final Media media = items.get(position);


        // Both branches set both views because holders are recycled. Without the GONE branch, a
        // reused row would keep the previous item's label.
        if (media.getLabel() != null) {
            viewHolder.binding.labelLayout.setVisibility(View.VISIBLE);
            viewHolder.binding.labelText.setVisibility(View.VISIBLE);
            viewHolder.binding.labelText.setText(media.getLabel());
        } else {
            viewHolder.binding.labelText.setVisibility(View.GONE);
            viewHolder.binding.labelLayout.setVisibility(View.GONE);
        }

        // The badge is cleared first so that only a serie or anime with newEpisodes equal to 1
        // turns it back on. A recycled row therefore never shows a stale badge.
        viewHolder.binding.newEpisodeBadge.setVisibility(View.GONE);

        // A null type throws NullPointerException in this String switch. An unknown type such as
        // "tv" matches no case, so the row keeps the title, date and listeners from whatever item
        // the holder showed before.
        switch (media.getType()) {
            case "movie":
                viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(viewHolder, media,0));
                viewHolder.binding.rootLayout.setOnClickListener(new MediaDetailsClickListener2(viewHolder, media,0));
                viewHolder.binding.title.setText(media.getTitle());
                // If the date cannot be parsed, it is blanked rather than left showing the
                // previous row's date.
                try {
                    viewHolder.binding.releaseDate.setText(AppUtils.formatDate(media.getReleaseDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.releaseDate.setText("");
                }

                break;

            case "serie":
                viewHolder.binding.title.setText(media.getName());
                viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(viewHolder, media,1));
                viewHolder.binding.rootLayout.setOnClickListener(new MediaDetailsClickListener2(viewHolder, media,1));
                if (media.getNewEpisodes() == 1) {
                    viewHolder.binding.newEpisodeBadge.setVisibility(View.VISIBLE);
                }
                try {
                    viewHolder.binding.releaseDate.setText(AppUtils.formatDate(media.getFirstAirDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.releaseDate.setText("");
                }
                break;

            case "anime":
                viewHolder.binding.title.setText(media.getName());
                viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener3(viewHolder, media,2));
                viewHolder.binding.rootLayout.setOnClickListener(new MediaDetailsClickListener2(viewHolder, media,2));
                // Anime rows always get an empty date, so no old date survives recycling.
                viewHolder.binding.releaseDate.setText("");
                if (media.getNewEpisodes() == 1) {
                    viewHolder.binding.newEpisodeBadge.setVisibility(View.VISIBLE);
                }

                break;

        }

        // Featured is shown only for the value 1; any other value, including 2, hides the badge.
        if (media.getFeatured() == 1) {
            viewHolder.binding.featuredBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.featuredBadge.setVisibility(View.GONE);
        }



        RatingHelper.applyRating(media,2,viewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(media, viewHolder.binding.scoreText);


        AppUtils.loadImage(context, viewHolder.binding.poster, media.getPosterPath());


        // Each genre overwrites the text, so only the last genre shows. An empty list clears the
        // text.
        viewHolder.binding.genre.setText("");
        for (Genre genre : media.getGenres())
            viewHolder.binding.genre.setText(genre.getName());


    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter2 adapter = MediaAdapter2.this;
        public final app.databinding.MediaItemBinding binding;

        public MediaViewHolder(app.databinding.MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
