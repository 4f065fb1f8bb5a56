package app.media.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.data.local.entity.Media;

import java.util.List;

import app.ads2.CastSessionUtil;
import app.databinding.MediaItemBinding;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The search screen's results (SearchFragment.resultAdapter): one row per title with its name and
 * type. The quality callbacks of a row play the picked link in the in-app player, or cast it when a
 * cast session is connected.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.MediaListViewHolder> {
    static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";

    public List<Media> results;
    public Context context;
    public SettingsProvider settings;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public ConfigProvider configProvider;
    public AnimeRepository animeRepository;

    /** Shows these results; the other arguments are what the rows start players and screens with. */
    public void bindResults(List<Media> results, Context context, SettingsProvider settings, MediaRepository mediaRepository,
                            AppConfigHolder configHolder, ConfigProvider configProvider, AnimeRepository animeRepository) {
        this.results = results;
        this.context = context;
        this.settings = settings;
        this.mediaRepository = mediaRepository;
        this.configHolder = configHolder;
        this.configProvider = configProvider;
        this.animeRepository = animeRepository;
        notifyDataSetChanged();
    }

    public class MediaListViewHolder extends RecyclerView.ViewHolder {
        public final SearchAdapter adapter = SearchAdapter.this;
        public final MediaItemBinding binding;

        public MediaListViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays url in the in-app player, the title as file name and the media type as category. */
        public void playMedia(Media media, String url, int mediaType) {
            PlaybackItem item = PlaybackItem.create(media.getPosterPath(), null, null, null, null, url, null, null, null,
                    null, null, null, null, media.getTitle(), null, null, null, mediaType, null, null, null, 0,
                    0, media.getType(), null, 0f, null, null, 0);
            Intent intent = new Intent().setClassName(adapter.context, PLAYER);
            intent.putExtra("easyplex_media_key", item);
            intent.putExtra("movie", media);
            adapter.context.startActivity(intent);
        }

        public void playMediaAlternate(Media media, String url, int mediaType) {
            playMedia(media, url, mediaType);
        }

        /** Loads url as a one-item queue on the connected cast device. */
        public void castMedia(Media media, String url) {
            CastSession session = CastSessionUtil.currentCastSession(adapter.context);
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            session.getRemoteMediaClient().queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }

        /** The row's quality-list state, reached from its listeners as mediaHolder. */
        public class ItemHolder {
            public final MediaListViewHolder mediaHolder = MediaListViewHolder.this;
        }
    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    @NonNull
    @Override
    public MediaListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MediaListViewHolder(MediaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MediaListViewHolder holder, int position) {
        Media media = results.get(position);
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.subtitle.setText(media.getType());
    }
}
