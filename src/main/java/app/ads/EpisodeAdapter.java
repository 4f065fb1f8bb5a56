/*
 * RecyclerView adapter that shows episodes as subtitle rows, each with its title and a
 * MultiClickListener that is given the row holder and its episode. No constructor assigns the
 * public fields, so callers set them directly. Callbacks outside the class reach the adapter
 * through the holder's adapter field to read context and activity and to store the chosen link.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SubtitleRowBinding;
import app.episodes.EpisodeItem;
import app.genres.MultiClickListener;
import settings.SettingsProvider;
import app.model3.PlaybackItem;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter {
    public List<EpisodeItem> episodes;
    public PlayerHost activity;
    public Context context;
    /**
     * Written by LinkLoadCallback when it builds a playback item from a resolved link, then passed
     * to the player.
     */
    public PlaybackItem selectedLink;
    public SettingsProvider settings;

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter shows zero rows until one is assigned.
        return (episodes != null) ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        EpisodeItem episodeItem = viewHolder.adapter.episodes.get(position);

        viewHolder.binding.episodeTitle.setText(episodeItem.getTitle());
        // A new listener is attached on each bind, so a recycled row always carries its current
        // episode.
        viewHolder.binding.episodeTitle.setOnClickListener(new MultiClickListener(viewHolder, episodeItem));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(inflater, parent, false);
        return new ItemViewHolder(binding);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both point to the enclosing adapter instance.
         */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public static final int TYPE = 0;


        public final SubtitleRowBinding binding;

        // Owning adapter, reachable from callbacks declared outside this class.
        final EpisodeAdapter adapter = EpisodeAdapter.this;

        public ItemViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }





}
