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

import app.ads2.ActionClickListener;
import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;
import app.databinding.MediaItemBinding;

import java.text.ParseException;
import java.util.List;

/**
 * Adapter over a plain Media list; context and items are public fields the caller must set before
 * the list binds.
 */
public class MediaListAdapter2 extends RecyclerView.Adapter {
    //    Context
    public Context context;
    //    List
    public List<Media> items;

    /**
     * Determines the number of items in the adapter.
     *
     * @return the total number of items managed by the adapter.
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Called by the {@link RecyclerView} to bind data to a ViewHolder.
     *
     * @param holder   The ViewHolder to bind data to.
     * @param position The position of the item in the data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        final Media media = items.get(position);
        // A null subtitle hides the view; any non-null value, even an empty string, is shown.
        if(media.getSubtitle() !=null){
            mediaViewHolder.binding.subtitle.setText(media.getSubtitle());
        }else{
            mediaViewHolder.binding.subtitle.setVisibility(View.GONE);
        }

        // A date that fails to parse is only logged, and the date view keeps whatever text it
        // already had.
        try {
            mediaViewHolder.binding.releaseDate.setText(AppUtils.formatDate(media.getReleaseDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mediaViewHolder.binding.title.setText(media.getName());
        // Only the value 1 marks an item as premium.
        if (media.getPremium() == 1) {
            mediaViewHolder.binding.premiumLabel.setVisibility(View.VISIBLE);

        }
        // Only 1 shows the label; every other value hides it, so a recycled holder never shows a
        // stale label.
        if (media.getNewRelease() == 1) {
            mediaViewHolder.binding.newReleaseLabel.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.newReleaseLabel.setVisibility(View.GONE);
        }
        mediaViewHolder.binding.title.setText(media.getName());

        // Rebuilt on every bind so a recycled holder opens the item it now shows.
        mediaViewHolder.binding.rootLayout.setOnClickListener(new ActionClickListener(mediaViewHolder, media));

        if (media.getNewRelease() == 1) {
            mediaViewHolder.binding.newReleaseLabel.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.newReleaseLabel.setVisibility(View.GONE);
        }
        RatingHelper.applyRating(media, 2f, mediaViewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(media, mediaViewHolder.binding.ratingText);
        AppUtils.loadImage(context, mediaViewHolder.binding.poster, media.getPosterPath());
        // Each genre overwrites the previous one, so only the last name stays; an empty list
        // clears the text.
        mediaViewHolder.binding.genre.setText("");
        for (Genre genre : media.getGenres()) {
            mediaViewHolder.binding.genre.setText(genre.getName());
        }

    }

    /**
     * Called by the {@link RecyclerView} when it needs a new ViewHolder of the given type.
     *
     * @param parent   The parent ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new {@link RecyclerView.ViewHolder} that holds the View for the given view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView, which adds the item view itself.
        MediaItemBinding mediaItemBinding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(mediaItemBinding);
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter2 outer = MediaListAdapter2.this;
        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }


}
