package app.media.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import app.ads2.StreamChoiceListener4;
import helpers.ActivityHelper;
import quality.QualityOption;
import resolver.LinkResolver;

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
        public static final int FLAG = 0, TYPE = 0;
        /** The unlock countdown of an episode's ad, in milliseconds. */
        public static final int COUNTDOWN_IN_MILLIS = 10000;
        public final ConfigConstants outer = ConfigConstants.this;
        public final MediaItemBinding binding;

        public ConfigKeys(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the video at position of the episode's list (MediaActionClickListener kind 2). */
        public void loadEpisodeStream(LatestEpisodes episode, java.util.List<app.episodes.EpisodeItem> videos, int position) {
            startPlayer(this, episode, videos.get(position).getLink());
        }

        /** After an ad: plays the series episode's video at position. */
        public void onLoadSerie(LatestEpisodes episode, int position) {
            startPlayer(this, episode, episode.getVideos().get(position).getLink());
        }

        /** After an ad: plays the anime episode's own link. */
        public void onLoadAnime(LatestEpisodes episode) {
            startPlayer(this, episode, episode.getLink());
        }

        /** Plays url for the episode in the in-app player. */
        public static void startPlayer(ConfigKeys holder, LatestEpisodes episode, String url) {
            CastersAdapter.startPlayer(holder.outer.context, episode, url);
        }

        /**
         * Resolves the episode's link to its qualities: one plays at once, several are listed and
         * the picked one plays. A failed resolve tells that no stream is available.
         */
        public static void startResolver(ConfigKeys holder, LatestEpisodes episode) {
            LinkResolver resolver = new LinkResolver(holder.outer.context);
            resolver.callback = new LinkResolver.DownloadItemHolder() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiQuality) {
                    if (!multiQuality) {
                        startPlayer(holder, episode, links.get(0).url);
                        return;
                    }
                    CharSequence[] labels = new CharSequence[links.size()];
                    for (int i = 0; i < links.size(); i++) {
                        labels[i] = links.get(i).label;
                    }
                    new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme)
                            .setTitle(R.string.select_qualities)
                            .setItems(labels, new StreamChoiceListener4(this, links, (Object) episode))
                            .show();
                }

                @Override
                public void onError() {
                    ActivityHelper.showNoStreamAvailable(holder.outer.context);
                }
            };
            resolver.resolve(episode.getLink());
        }
    }

    /** The row holder the episode ad handlers get: it plays the episode once the ad is done. */
    public class SourceController extends ConfigKeys {
        public SourceController(MediaItemBinding binding) {
            super(binding);
        }

        /** Plays the series episode's video at index. */
        public void playSerieEpisode(LatestEpisodes episode, int index) {
            startPlayer(this, episode, episode.getVideos().get(index).getLink());
        }

        /** Plays the episode's own link. */
        public void playEpisode(LatestEpisodes episode) {
            startPlayer(this, episode, episode.getLink());
        }

        public void playMovie(LatestEpisodes episode) {
            playEpisode(episode);
        }
    }

    @NonNull
    @Override
    public ConfigKeys onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SourceController(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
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
