/*
 * RecyclerView adapter that binds each Media in items to an inflated MediaItemBinding card. items
 * and context are public fields that the adapter never assigns itself. Binding chooses the title,
 * date source, new badge and click listeners by the media's type string, passing 0 for movie, 1
 * for serie and 2 for anime to both listeners. It then fills the HD badge, rating, score, poster
 * and genre for every item.
 */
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

public class MediaAdapter extends RecyclerView.Adapter {


    public List<Media> items;
    public Context context;

    @Override
    public int getItemCount() {
        // A null items list yields zero rows rather than an error.
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder)holder;
        // Reads through the holder's outer adapter, which is this same instance.
        Media item = viewHolder.outer.items.get(position);

        if (item.getSubtitle() != null){
            viewHolder.binding.subtitleView.setText(item.getSubtitle());
            viewHolder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.subtitleView.setVisibility(View.GONE);
        }
        // Reset before the switch because holders are recycled. Only a serie or anime with newFlag
        // 1 turns it back on.
        viewHolder.binding.newBadge.setVisibility(View.GONE);
        // Switching on a String throws NullPointerException if the type is null. Types other than
        // the three cases set no title, date or listeners.
        switch (item.getType()) {
            case "movie":
                viewHolder.binding.cardView.setOnLongClickListener(new MediaLongClickListener2(viewHolder, item, 0));
                viewHolder.binding.cardView.setOnClickListener(new DetailsClickListener(viewHolder, item, 0));
                // Movies show the original title and the release date. Series use the title and
                // the first-air date.
                viewHolder.binding.titleView.setText(item.getOriginalTitle());
                try {
                    // An unparseable date leaves the field blank instead of failing the bind.
                    viewHolder.binding.dateView.setText(AppUtils.formatDate(item.getReleaseDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.dateView.setText("");
                }
            break;

            case "serie":
                try {
                    viewHolder.binding.dateView.setText(AppUtils.formatDate(item.getFirstAirDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    viewHolder.binding.dateView.setText("");
                }

                viewHolder.binding.titleView.setText(item.getTitle());
                viewHolder.binding.cardView.setOnLongClickListener(new MediaLongClickListener2(viewHolder, item, 1));
                viewHolder.binding.cardView.setOnClickListener(new DetailsClickListener(viewHolder, item, 1));

                if (item.getNewFlag() == 1) {
                    viewHolder.binding.newBadge.setVisibility(View.VISIBLE);
                }
                break;

            // Anime cards show no date.
            case "anime":
                viewHolder.binding.dateView.setText("");
                viewHolder.binding.titleView.setText(item.getTitle());
                viewHolder.binding.cardView.setOnLongClickListener(new MediaLongClickListener2(viewHolder, item, 2));
                viewHolder.binding.cardView.setOnClickListener(new DetailsClickListener(viewHolder, item, 2));
                if (item.getNewFlag() == 1) {
                    viewHolder.binding.newBadge.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;

        }
        // An hdFlag of 1 shows the HD badge, and any other value hides it.
        if (item.getHdFlag() == 1) {
            viewHolder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.hdBadge.setVisibility(View.GONE);
        }


        RatingHelper.applyRating(item, 2.0f, viewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(item, viewHolder.binding.scoreView);
        AppUtils.loadImage(viewHolder.outer.context, viewHolder.binding.posterView, item.getPosterPath());

        // Cleared first, then each genre overwrites the text, so the card ends with the last
        // genre's name and stays empty when there are none. For example, genres Action and Drama
        // leave Drama.
        viewHolder.binding.genreView.setText("");
        for (Genre genre : item.getGenres()) {
            viewHolder.binding.genreView.setText(genre.getName());

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself. viewType is
        // ignored, so every row uses the same layout.
        MediaItemBinding binding = MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(binding);
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {

        // Adapter that created this holder
        final MediaAdapter outer = MediaAdapter.this;

        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
