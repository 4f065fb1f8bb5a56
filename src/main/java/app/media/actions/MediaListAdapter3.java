/*
 * RecyclerView adapter that shows a ranked list of Media in MediaItemBinding rows.
 * onBindViewHolder maps each item's type to a branch that sets the title, rank label, release or
 * air date and the click and long-click listeners. It then sets badge, rating, score text and
 * poster for every item. The rank comes from the adapter position, so it follows list order. The
 * caller fills the public media and context fields.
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
import com.torbetix.util.AppUtils;

import java.text.ParseException;
import java.util.List;
import java.util.Objects;

public class MediaListAdapter3 extends RecyclerView.Adapter {

    public List<Media> media;
    public Context context;

    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        if (media != null) {
            return media.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media m = (Media) media.get(position);
        if (m.getCaption() != null) {
            mediaViewHolder.binding.caption.setText(m.getCaption());
            mediaViewHolder.binding.caption.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.caption.setVisibility(View.GONE);
        }

        String type = m.getType();
        // A null type throws NullPointerException before a branch is chosen.
        Objects.requireNonNull(type);
        int i;
        // Types become branch numbers: anime 0, movie 1, serie 2, and anything else -1, which
        // matches no case and leaves title, labels, date and listeners as the recycled row had
        // them.
        switch (type) {
            case "movie":
                i = 1;
                break;
            case "serie":
                i = 2;
                break;
            default:
                i = "anime".equals(type) ? 0 : -1;
        }
        switch (i) {
            case 0:
                mediaViewHolder.binding.title.setText(m.getName());
                // Anime shows a TOP label in place of the rank number: position 0 gives "TOP 1"
                // and position 4 gives "TOP 5".
                mediaViewHolder.binding.topLabel.setText("TOP " + (position + 1));
                mediaViewHolder.binding.topLabel.setVisibility(View.VISIBLE);
                mediaViewHolder.binding.rankNumber.setVisibility(View.GONE);
                mediaViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickHandler(mediaViewHolder, m, 2));
                mediaViewHolder.binding.mediaCard.setOnClickListener(new MediaDetailsClickListener(mediaViewHolder, m, 2));
                break;
            case 1:
                mediaViewHolder.binding.title.setText(m.getTitle());
                mediaViewHolder.binding.topLabel.setVisibility(View.GONE);
                mediaViewHolder.binding.rankNumber.setVisibility(View.VISIBLE);
                // Position 2 shows rank "3"; the empty-string prefix turns the int into text.
                mediaViewHolder.binding.rankNumber.setText("" + (position + 1));
                // Listener codes differ from branch numbers: movie passes 0, series 1 and anime 2.
                mediaViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickHandler(mediaViewHolder, m, 0));
                mediaViewHolder.binding.mediaCard.setOnClickListener(new MediaDetailsClickListener(mediaViewHolder, m, 0));
                // A date that fails to parse is only logged, and releaseDate is cleared.
                try {
                    mediaViewHolder.binding.releaseDate.setText(AppUtils.formatDate(m.getReleaseDate()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    mediaViewHolder.binding.releaseDate.setText("");
                }
                break;
            case 2:
                mediaViewHolder.binding.title.setText(m.getName());
                mediaViewHolder.binding.topLabel.setVisibility(View.GONE);
                mediaViewHolder.binding.rankNumber.setVisibility(View.VISIBLE);
                mediaViewHolder.binding.rankNumber.setText("" + (position + 1));
                mediaViewHolder.binding.mediaCard.setOnLongClickListener(new MediaLongClickHandler(mediaViewHolder, m, 1));
                mediaViewHolder.binding.mediaCard.setOnClickListener(new MediaDetailsClickListener(mediaViewHolder, m, 1));
                try {
                    // Series take their date from the air date rather than the release date, with
                    // the same parse-failure handling.
                    mediaViewHolder.binding.releaseDate.setText(AppUtils.formatDate(m.getAirDate()));
                } catch (ParseException e2) {
                    e2.printStackTrace();
                    mediaViewHolder.binding.releaseDate.setText("");
                }
                break;
        }
        // Only badge status 1 shows the badge.
        if (m.getBadgeStatus() == 1) {
            mediaViewHolder.binding.statusBadge.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.binding.statusBadge.setVisibility(View.GONE);
        }
        // Rating, score text and poster are set for every item, including types that matched no
        // branch.
        RatingHelper.applyRating(m, 2.0f, mediaViewHolder.binding.ratingBar);
        ScoreTextHelper.setScoreText(m, mediaViewHolder.binding.scoreText);
        AppUtils.loadImage(context, mediaViewHolder.binding.poster, m.getPosterPath());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

    }

    /**
     * Keeps the inflated binding so each bind reuses the same views.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        final MediaListAdapter3 outer = MediaListAdapter3.this;
        public final MediaItemBinding binding;

        public MediaViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
