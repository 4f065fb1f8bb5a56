package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.Objects;

import app.databinding.MediaItemBinding;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import tokens.SessionStore;

/**
 * The home screen's "see all" list of latest series or anime episodes (PagedListObserver modes 1
 * and 9 submit its pages): one row per episode with the title's name and the episode's name.
 */
public class ConfigConstants extends PagedListAdapter<LatestEpisodes, ConfigConstants.ConfigKeys> {
    public final Context context;
    public final MediaRepository mediaRepository;
    public final SettingsProvider settingsProvider;
    public final ConfigProvider configProvider;
    public final SessionStore sessionStore;
    public final AnimeRepository animeRepository;

    private static final DiffUtil.ItemCallback<LatestEpisodes> SAME_EPISODE = new DiffUtil.ItemCallback<LatestEpisodes>() {
        @Override
        public boolean areItemsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            return Objects.equals(a.getEpisodeId(), b.getEpisodeId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull LatestEpisodes a, @NonNull LatestEpisodes b) {
            return Objects.equals(a.getEpisodeName(), b.getEpisodeName());
        }
    };

    public ConfigConstants(Context context, MediaRepository mediaRepository, SettingsProvider settingsProvider,
                           ConfigProvider configProvider, SessionStore sessionStore, AnimeRepository animeRepository) {
        super(SAME_EPISODE);
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
        this.animeRepository = animeRepository;
    }

    public class ConfigKeys extends RecyclerView.ViewHolder {
        public static final int FLAG = 0;
        public final ConfigConstants outer = ConfigConstants.this;
        public final MediaItemBinding binding;

        public ConfigKeys(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ConfigKeys onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigKeys(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfigKeys holder, int position) {
        LatestEpisodes episode = getItem(position);
        if (episode != null) {
            holder.binding.titleText.setText(episode.getName());
            holder.binding.subtitle.setText(episode.getEpisodeName());
        }
    }
}
