/*
 * Binds a list of Media to RecyclerView rows inflated from MediaItemBinding. Each row gets a
 * title, HD badge, overview, formatted release date, rating bar, score text, poster and genre
 * text. A row click is handled by an ActionClickListener. medias and context are public fields set
 * by callers, and a null list shows no rows.
 */
package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;
import app.ads2.ActionClickListener;
import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;

import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {
    public List<Media> medias;
    public Context context;

    @Override
    public int getItemCount() {
        if (medias != null) return medias.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder popularViewHolder = (MediaViewHolder) holder;
        Media media = medias.get(position);

        // A null title hides the view rather than showing empty text; rows are recycled, so both
        // branches reset visibility.
        if (media.getTitle() != null) {
            popularViewHolder.binding.titleText.setText(media.getTitle());
            popularViewHolder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            popularViewHolder.binding.titleText.setVisibility(View.GONE);
        }

        // Only hd 1 shows the badge; every other value hides it, which also clears a badge left
        // over from a recycled row.
        if (media.getHd() == 1) {
            popularViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            popularViewHolder.binding.badge.setVisibility(View.GONE);
        }

        popularViewHolder.binding.subtitle.setText(media.getOverview());
        if (media.getHd() == 1) {
            popularViewHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            popularViewHolder.binding.badge.setVisibility(View.GONE);
        }

        // If the release date fails to parse, the trace is printed and the date text is cleared.
        // The rest of the row still binds.
        try {
            String dateTime = AppUtils.formatDate(media.getReleaseDate());
            popularViewHolder.binding.dateText.setText(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            popularViewHolder.binding.dateText.setText("");
        }
        // A new listener is attached on each bind, so a recycled row acts on its current media.
        popularViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(popularViewHolder,
                media));
        RatingHelper.applyRating(media, 2.0F, popularViewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(media, popularViewHolder.binding.scoreText);
        // The poster loads through the adapter's context field, not the parent view's context.
        AppUtils.loadImage(context, popularViewHolder.binding.posterImage,
                media.getPosterPath());

        // Clearing first means a recycled row with no genres shows nothing. Each genre then
        // overwrites the text, so the last name stays: for [Action, Drama] the row shows Drama.
        popularViewHolder.binding.genresText.setText("");
        for (Genre genre : media.getGenres()) {
            popularViewHolder.binding.genresText.setText(genre.getName());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        MediaItemBinding binding =
                MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }



    /**
     * As an inner class, each holder reaches its adapter through outer.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter outer = MediaListAdapter.this;
        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
