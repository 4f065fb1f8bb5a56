/*
 * Binds a list of Media items into RecyclerView rows showing an optional label, title, date,
 * badges, rating, score, poster and a genre. The item's type string decides which fields are
 * filled and which mode the long-click and click listeners get: 0 for movie, 1 for serie, 2 for
 * anime. Each holder keeps a reference to this adapter, so the listeners reach context and items
 * through it. Both fields are public and set from outside, and image loading and toasts read
 * context.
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

import app.ads2.RatingHelper;
import app.ads2.ScoreTextHelper;
import app.databinding.MediaItemBinding;

import java.text.ParseException;
import java.util.List;

public class MediaListAdapter5 extends RecyclerView.Adapter {

	public Context context;
	public List<Media> items;

	/**
	 * Row holder whose owner field lets listeners reach the adapter's context.
	 */
	public class MediaViewHolder extends RecyclerView.ViewHolder {
		public final MediaItemBinding binding;
		// adapter that created this holder, used by the item listeners
		public final MediaListAdapter5 owner = MediaListAdapter5.this;

		public MediaViewHolder(MediaItemBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MediaViewHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so no rows are shown instead of throwing.
		return items != null ? items.size() : 0;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		MediaViewHolder itemViewHolder = (MediaViewHolder) holder;
		// Reads through owner, which is this same adapter, so items must still hold position.
		Media item = itemViewHolder.owner.items.get(position);

		if (item.getLabel() != null) {
			itemViewHolder.binding.mediaLabel.setText(item.getLabel());
			itemViewHolder.binding.mediaLabel.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.binding.mediaLabel.setVisibility(View.GONE);
		}

		// getType() must not be null, since a switch on a null String throws NullPointerException.
		// Any other type matches no case, so the row keeps the listeners, title, date and status
		// badge of the item the recycled view showed before.
		switch(item.getType()) {
			case "movie":
				itemViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener4(itemViewHolder, item, 0));
				itemViewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener3(itemViewHolder, item, 0));
				itemViewHolder.binding.title.setText(item.getTitle());

				// A date that fails to parse is only logged, and releaseYear keeps the text it
				// already had.
				try {
					itemViewHolder.binding.releaseYear.setText(AppUtils.formatDate(item.getReleaseDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}
				itemViewHolder.binding.statusBadge.setVisibility(View.GONE);

				break;
			// Anime rows set no release date, so releaseYear keeps whatever the recycled view
			// held.
			case "anime":
				itemViewHolder.binding.title.setText(item.getName());

				itemViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener4(itemViewHolder, item, 2));

				itemViewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener3(itemViewHolder, item, 2));

				// Only a statusFlag of exactly 1 shows the badge; any other value hides it.
				if (item.getStatusFlag() == 1) {
					itemViewHolder.binding.statusBadge.setVisibility(View.VISIBLE);
				} else {
					itemViewHolder.binding.statusBadge.setVisibility(View.GONE);
				}

				break;
			case "serie":
				itemViewHolder.binding.title.setText(item.getName());

				try {
					itemViewHolder.binding.releaseYear.setText(AppUtils.formatDate(item.getFirstAirDate()));
				} catch (ParseException e) {
					e.printStackTrace();
				}

				itemViewHolder.binding.rootLayout.setOnLongClickListener(new MediaLongClickListener4(itemViewHolder, item, 1));

				itemViewHolder.binding.rootLayout.setOnClickListener(new DetailsClickListener3(itemViewHolder, item, 1));

				if (item.getStatusFlag() == 1) {
					itemViewHolder.binding.statusBadge.setVisibility(View.VISIBLE);
				} else {
					itemViewHolder.binding.statusBadge.setVisibility(View.GONE);
				}

				break;
		}

		// As with the status badge, only a premium value of 1 shows the premium badge.
		if (item.getPremium() == 1) {
			itemViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
		} else {
			itemViewHolder.binding.premiumBadge.setVisibility(View.GONE);
		}

		RatingHelper.applyRating(item, 2F, itemViewHolder.binding.ratingBar);

		ScoreTextHelper.setScoreText(item, itemViewHolder.binding.scoreText);

		// Loads the poster using the adapter's context, which must be set before rows bind.
		AppUtils.loadImage(itemViewHolder.owner.context, itemViewHolder.binding.posterImage, item.getPosterPath());

		// Each genre overwrites the text, so only the last genre shows. An empty list clears the
		// text.
		itemViewHolder.binding.genreText.setText("");
		// getGenres() must not be null, because the for-each loop would throw
		// NullPointerException.
		for (Genre genre : item.getGenres()) {
			itemViewHolder.binding.genreText.setText(genre.getName());
		}

	}

}
