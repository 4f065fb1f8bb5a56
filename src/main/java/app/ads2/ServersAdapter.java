package app.ads2;

import resolver.LinkResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.MediaSource;

import java.util.ArrayList;
import java.util.List;

import app.databinding.EpisodeItemBinding2;
import config.ConfigProvider;
import app.model3.PlaybackItem;
import media.MediaItem2;
import repository.MediaRepository;
import settings.SettingsProvider;
import tokens.TokenManager;

/**
 * Episode list of the anime details screen for one season group (AnimeSpinnerListener builds one
 * per pick). The group's episode pages arrive through {@link #submitList}; each row shows the
 * episode's name; a tap plays it (EpisodeItemClickListener kind 0), its download button downloads it
 * (kind 1) and its options button opens the episode's menu (kind 2).
 */
public class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServerHolder> {
    public final String mediaId;
    public final String groupTitle;
    public final String groupId;
    public final String groupName;
    public final SharedPreferences preferences;
    public final TokenManager tokenManager;
    public final SettingsProvider settingsProvider;
    /** The same settings, under the name the source picker (RatingObserver kind 19) reads. */
    public final SettingsProvider settings;
    public final MediaRepository repository;
    public final String name;
    public final int premium;
    public final ConfigProvider session;
    public final Context context;
    public final String posterPath;
    public final Media media;
    public final String mediaType;
    public final String imdbId;
    public final int kind;
    public LinkResolver linkResolver;
    /** The comment list of the last episode whose comments were opened (o_2 kind 1). */
    public app.comments.CommentAdapter commentAdapter;
    public List<MediaItem2> episodes = new ArrayList<>();
    /** The signed-in state and the API code the episode comment dialog reads. */
    public final app.comments.CommentSession authViewModel, userViewModel;
    /** The show's name and season's number the episode report's title reads ("name : S0<season>E<episode> : episode"). */
    public final String showTitle, season;
    /** The same season's episode list, whose callbacks each row's menu and dialogs hand on to. */
    public final AdManager2 episodeList;

    public ServersAdapter(String mediaId, String groupTitle, String groupId, String groupName,
                          SharedPreferences preferences, TokenManager tokenManager, SettingsProvider settingsProvider,
                          MediaRepository repository, String name, int premium, ConfigProvider session,
                          Context context, String posterPath, Media media, String mediaType, String imdbId, int kind) {
        this.mediaId = mediaId;
        this.groupTitle = groupTitle;
        this.groupId = groupId;
        this.groupName = groupName;
        this.preferences = preferences;
        this.tokenManager = tokenManager;
        this.settingsProvider = settingsProvider;
        this.settings = settingsProvider;
        this.repository = repository;
        this.name = name;
        this.premium = premium;
        this.session = session;
        this.context = context;
        this.posterPath = posterPath;
        this.media = media;
        this.mediaType = mediaType;
        this.imdbId = imdbId;
        this.kind = kind;
        this.authViewModel = this.userViewModel = new app.comments.CommentSession(session, settingsProvider);
        this.showTitle = name;
        this.season = groupTitle;
        this.episodeList = new AdManager2(mediaId, groupId, groupTitle, groupName, preferences, null, settingsProvider,
                repository, imdbId, premium, session, (android.app.Activity) context, name, media, mediaType, posterPath, kind);
    }

    /** Opens the player on the chosen source of the episode (RatingObserver kind 19, ServerHolder). */
    public void startPlayback(MediaItem2 episode, String url, MediaSource source) {
        float rating = episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f;
        PlaybackItem item = PlaybackItem.create(mediaId, null, source.getQuality(), mediaType, episode.getName(), url,
                posterPath, null, PlaybackItem.number(episode.getSeasonId()), groupId, String.valueOf(episode.getId()), episode.getStillPath(),
                episode.getName(), groupTitle, episodes.indexOf(episode), String.valueOf(episode.getId()), 0, 0, null, null,
                media != null ? media.getBackdropPath() : null, 0, 0, mediaType, posterPath, rating,
                source.getCodec(), source.getSize(), 0);
        Intent intent = new Intent().setClassName(context, "com.torbetix.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", item);
        // The anime itself under "movie", as the anime screen's play button hands it to the player.
        intent.putExtra("movie", (android.os.Parcelable) media);
        context.startActivity(intent);
    }

    /** The picker's name for startPlayback when the player mode is not 1. */
    public void startStream(MediaItem2 episode, String url, MediaSource source) {
        startPlayback(episode, url, source);
    }

    /** A group's pages replace the episodes shown. */
    public void submitList(List<MediaItem2> episodes) {
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                com.torbetix.R.layout.row_player_episodes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        holder.binding.episodeTitle.setText(episodes.get(position).getName());
        holder.itemView.setOnClickListener(new EpisodeItemClickListener(holder, episodes.get(position), position, 0));
        holder.binding.downloadEpisode.setOnClickListener(new EpisodeItemClickListener(holder, episodes.get(position), position, 1));
        holder.binding.miniPlay.setOnClickListener(new EpisodeItemClickListener(holder, episodes.get(position), position, 2));
        holder.binding.downloadEpisode.setVisibility(View.VISIBLE);
        holder.binding.miniPlay.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    /**
     * An episode row; also a callback of the season's AdManager2, whose dialogs and menus take it.
     * Static, because javac can't synthesize the outer-instance field next to the read this$0.
     */
    public static class ServerHolder extends AdManager2.AdManagerCallback {
        public static final int VIEW_TYPE = 0;
        public static final int TYPE = 0;
        public final ServersAdapter outer, adapter, this$0;
        public final EpisodeItemBinding2 binding;

        public ServerHolder(ServersAdapter owner, @NonNull EpisodeItemBinding2 binding) {
            owner.episodeList.super(binding.getRoot());
            outer = adapter = this$0 = owner;
            this.binding = binding;
        }

        /** Opens the player on the chosen source of the episode. */
        public void playStream(MediaItem2 episode, int position, String url, MediaSource source) {
            outer.startPlayback(episode, url, source);
        }

        /** The quality pickers' name for playStream. */
        public void startStreaming(MediaItem2 episode, int position, String url, MediaSource source) {
            playStream(episode, position, url, source);
        }

        /** Sends the link to the connected cast device. */
        public void castStream(MediaItem2 episode, CastSession session, String url) {
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
            session.getRemoteMediaClient().queueLoad(
                    new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        }

        public class ServerSelectHolder {
            public final ServerHolder serverHolder = ServerHolder.this;
            public final ServerHolder this$1 = ServerHolder.this;
        }
    }
}
