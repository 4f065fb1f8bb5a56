/*
 * Shows one row per EpisodeItem in the public episodes list, using a SubtitleRowBinding. Each
 * row's title reads the item's server and language, and its premium badge shows when the item's
 * premium flag is 1. Row taps go to a MultiClickListener built from the holder and the item. The
 * holder carries its adapter in outer, so anything given the holder can reach the adapter's public
 * fields.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SubtitleRowBinding;
import app.episodes.EpisodeItem;
import app.genres.MultiClickListener;
import app.model3.PlaybackItem;
import settings.SettingsProvider;

/**
 * The player's list of a movie's servers (LiveDataObserver kind 5 fills it), each row its server and
 * language: a tapped row plays its link through MultiClickListener kind 9, which keeps the item it plays in playbackItem.
 */
public class StreamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public SettingsProvider settings;
    public PlayerHost activity;
    public List<EpisodeItem> episodes;
    public PlaybackItem playbackItem;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is a StreamViewHolder; onBindViewHolder's cast relies
        // on this.
        return new StreamViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before episodes is
        // assigned.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StreamViewHolder viewHolder = (StreamViewHolder) holder;
        EpisodeItem episodeItem = episodes.get(position);
        // For example, server "S1" and language "EN" give the title "S1 - EN".
        viewHolder.binding.episodeTitle.setText(episodeItem.getServer() + " - " + episodeItem.getLanguage());
        // Any premium value other than 1, including 0, hides the badge with GONE, so it takes no
        // space.
        viewHolder.binding.premiumBadge.setVisibility(episodeItem.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // A fresh listener is set on each bind, so a recycled row never keeps the previous item.
        viewHolder.binding.episodeTitle.setOnClickListener(new MultiClickListener(viewHolder, episodeItem));
    }

    public class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamAdapter outer = StreamAdapter.this;
        public final SubtitleRowBinding binding;

        public StreamViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
