/*
 * Binds a list of Media entries to RecyclerView rows inflated from the item_pinned layout through
 * data binding. onCreateViewHolder wraps each inflated binding in a MediaViewHolder.
 * onBindViewHolder fills that binding from the Media at the row position: release date, name or
 * title chosen by type, badges, rating, score text and poster. Each row gets click and long-click
 * listeners carrying a kind code chosen from the type. The public items and context fields are
 * read at bind time, and a null items list shows zero rows.
 */
package app.media.actions;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;
import app.databinding.EpisodeItemFieldsBinding;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import java.util.List;

public class MediaAdapter3 extends RecyclerView.Adapter {

    public List<Media> items;
    public Context context;

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final EpisodeItemFieldsBinding binding;

        public MediaViewHolder(EpisodeItemFieldsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks onBindViewHolder to read from
        // it.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a MediaViewHolder for every view type.
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        
        Media media = items.get(position);

        Log.d("devtest", media.getReleaseDate()+" "+media.getName()+" "+media.getTitle());

        // The genre and release-date views are shown or hidden together. Both branches set
        // visibility explicitly because a recycled row would otherwise keep its previous state.
        if(media.getReleaseDate() != null) {
            viewHolder.binding.genreText.setVisibility(View.VISIBLE);
            viewHolder.binding.releaseDateText.setVisibility(View.VISIBLE);
            viewHolder.binding.releaseDateText.setText(media.getReleaseDate());

        }else{
            viewHolder.binding.genreText.setVisibility(View.GONE);
            viewHolder.binding.releaseDateText.setVisibility(View.GONE);
        }

        // Anime and series show their name, other media their title; the listeners get the media kind (0, 1, 2)
        viewHolder.binding.infoContainer.setVisibility(View.GONE);
        // Only the exact strings anime and serie match here. Any other value, including a
        // different letter case, takes the last branch with kind 2 and shows the title.
        if (media.getType().equals("anime")) {

            viewHolder.binding.overviewText.setText(media.getName());
            // The container was hidden just above, so it becomes visible only when the badge
            // equals 1. The last branch never shows it.
            if (media.getInfoBadge() == 1)
                viewHolder.binding.infoContainer.setVisibility(View.VISIBLE);

            viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder , media , 0));

            viewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(viewHolder, media, 0));

        } else if (media.getType().equals("serie")) {

            viewHolder.binding.overviewText.setText(media.getName());
            if (media.getInfoBadge() == 1)
                viewHolder.binding.infoContainer.setVisibility(View.VISIBLE);

            viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder , media , 1));

            viewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(viewHolder, media, 1));

        } else {
            viewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener(viewHolder , media , 2));

            viewHolder.binding.rootLayout.setOnClickListener(new MediaClickListener(viewHolder, media, 2));

            viewHolder.binding.overviewText.setText(media.getTitle());

        }

        // A title badge of 1 shows the title view, and any other value hides it. This is reset on
        // every bind for the same recycling reason.
        if(media.getTitleBadge() == 1)
        {
            viewHolder.binding.titleText.setVisibility(View.VISIBLE);
        }else{
            viewHolder.binding.titleText.setVisibility(View.GONE);
        }

        // The constant 2f is passed to the rating helper unchanged. Computing the score text from
        // the media is left to ScoreTextHelper.
        RatingHelper.applyRating(media, 2f, viewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(media, viewHolder.binding.durationText);

        // The image is loaded with the adapter's context field rather than the row view's context.
        AppUtils.loadImage(context, viewHolder.binding.coverImage, media.getPosterPath());

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        EpisodeItemFieldsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pinned, parent, false);

        return new MediaViewHolder(binding);
    }

}
