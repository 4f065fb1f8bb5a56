/*
 * RecyclerView adapter that shows one subtitle-row binding for each entry in the public episodes
 * list. Callers fill the public fields directly, and only episodes is read here. Each row shows
 * the name and description, shows a premium badge when premium equals 1, and gets a
 * MultiClickListener on the title that is bound to that holder and item.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubtitleRowBinding;
import app.genres.MultiClickListener;
import app.model3.PlaybackItem;
import settings.SettingsProvider;
import app.episodes.EpisodeItem;

import java.util.List;

public class EpisodeListAdapter extends RecyclerView.Adapter{
    public Context context;
    public SettingsProvider settings;
    public PlayerHost clickHandler;
    public List<EpisodeItem> episodes;
    public PlaybackItem playbackHelper;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SubtitleRowBinding listItemBinding = SubtitleRowBinding.inflate(layoutInflater, parent, false);
        return new EpisodeViewHolder(listItemBinding);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before episodes is assigned.
        if (episodes != null) {
            return episodes.size();
        }
        return 0;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        // Unlike getItemCount, this reads episodes without a null check; that holds as long as the
        // list is not cleared after a positive count.
        EpisodeItem episodeItem = episodes.get(position);
        episodeViewHolder.binding.episodeTitle.setText(episodeItem.getName() + " - " + episodeItem.getDescription());
        // Visibility is set in both branches because a recycled holder keeps the badge state of
        // the row it showed before.
        if (episodeItem.getPremium() == 1) {
            episodeViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        }else {
            episodeViewHolder.binding.premiumBadge.setVisibility(View.GONE);

        }
        episodeViewHolder.binding.episodeTitle.setOnClickListener(new MultiClickListener(episodeViewHolder, episodeItem));
    }


    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both outer and adapter refer to the enclosing adapter instance.
         */
        public final EpisodeListAdapter outer = EpisodeListAdapter.this;
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;
        public static final int TYPE_ITEM = 0;
        public final SubtitleRowBinding binding;

        public EpisodeViewHolder(SubtitleRowBinding listItemBinding) {
            super(listItemBinding.getRoot());
            binding = listItemBinding;
        }
    }
}
