package app.media.listeners;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.activities.EmbedActivity;

import java.util.List;

import app.ads2.CastSessionUtil;
import app.media.actions.ItemClickListener;
import app.cast.CastQueueManager;
import app.databinding.MediaItemBinding;
import app.episodes.EpisodeItem;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.MediaRepository;
import resolver.LinkResolver;
import settings.SettingsProvider;

/**
 * The search screen's results (SearchFragment.resultAdapter): one row per title with its name and
 * type; a tap opens the title's details screen (ItemClickListener). A row (MediaListViewHolder; its
 * listeners reach this adapter as adapter, castDialogState, dialogState or outer) opens the title's
 * screen after a rewarded ad, and plays, resolves or casts the link its source and quality choosers pick.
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
    /** The StartApp interstitial shown once AdReceiveListener hears it has loaded. */
    public StartAppAd interstitialAd;
    /** The rewarded ad reloaded after each reward. */
    public MaxRewardedAd rewardedVideo;
    /** The AdMob rewarded ad a row shows; null until one has loaded. */
    public RewardedAd admobAd;
    /** The history entry HistoryUpdateRunnable saves. */
    public History history;
    /** The resolver of the last resolvable link picked. */
    public LinkResolver linkResolver;

    /** Starts the activity named className with the title as extra "movie". */
    void openScreen(String className, Media media) {
        Intent intent = new Intent().setClassName(context, className);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /** Starts the in-app player on url for the title, label as its quality. */
    void startPlayer(Media media, String url, String label, int mediaType) {
        PlaybackItem item = PlaybackItem.create(media.getPosterPath(), label, null, null, null, url, null, null, null,
                null, null, null, null, media.getTitle(), null, null, null, mediaType, null, null, null, 0,
                0, media.getType(), null, 0f, null, null, 0);
        Intent intent = new Intent().setClassName(context, PLAYER);
        intent.putExtra("easyplex_media_key", item);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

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
        public final SearchAdapter castDialogState = SearchAdapter.this;
        public final SearchAdapter dialogState = SearchAdapter.this;
        public final SearchAdapter outer = SearchAdapter.this;
        public final SearchAdapter this$0 = SearchAdapter.this;
        public final SearchAdapter host = SearchAdapter.this;
        public final MediaItemBinding binding;

        public MediaListViewHolder(MediaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays url in the in-app player, the title as file name and the media type as category. */
        public void playMedia(Media media, String url, int mediaType) {
            SearchAdapter.this.startPlayer(media, url, null, mediaType);
        }

        public void playMediaAlternate(Media media, String url, int mediaType) {
            playMedia(media, url, mediaType);
        }

        /** Read where a server list of the row is built (RatingObserver kind 14); nothing counts it yet. */
        public static int instanceCount;

        public void castMovie(Media media, String url) {
            castMedia(media, url);
        }

        /** The player chooser for one of the media's videos (RatingObserver kind 14, stream mode 1). */
        public void showStreamDialog(Media media, String url, String server, EpisodeItem video) {
            showPlayerDialog(media, media.getVideos().indexOf(video), video);
        }

        /** Offers url to the connected cast device: the queue menu (play now, next, add) at this row. */
        public void castMedia(Media media, String url) {
            CastSession session = CastSessionUtil.currentCastSession(adapter.context);
            if (session == null || session.getRemoteMediaClient() == null) {
                return;
            }
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            CastQueueManager queue = CastQueueManager.getInstance(adapter.context);
            PopupMenu popup = new PopupMenu(adapter.context, itemView);
            popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new CastMenuItemClickListener(this, info, session.getRemoteMediaClient(), 0));
            popup.show();
        }

        /** After a rewarded ad, type "0" opens the movie's details. */
        public void onRewardTypeZero(Media media) {
            openScreen("com.torbetix.ui.moviedetails.MovieDetailsActivity", media);
        }

        /** Type "1": the series' details. */
        public void onRewardTypeOne(Media media) {
            openScreen("com.torbetix.ui.vallevo.ValleVoActivity", media);
        }

        /** Type "2": the anime's details. */
        public void onRewardTypeTwo(Media media) {
            openScreen("com.torbetix.ui.animes.AnimeDetailsActivity", media);
        }

        /** A rewarded ad of the watch-ads dialog (CommentAdClickListener kind 9) was watched: type picks the screen. */
        public void grantReward(String type, Media media) {
            if ("0".equals(type)) {
                onRewardTypeZero(media);
            } else if ("1".equals(type)) {
                onRewardTypeOne(media);
            } else if ("2".equals(type)) {
                onRewardTypeTwo(media);
            } else if ("streaming".equals(type)) {
                onRewardStreaming(media);
            }
        }

        public void onRewardStreaming(Media media) {
            openScreen("com.torbetix.ui.streaming.StreamingetailsActivity", media);
        }

        public void playEpisodeInApp(Media media, String url, String playbackInfo) {
            SearchAdapter.this.startPlayer(media, url, null, media.getMediaType());
        }

        public void playEpisodeInAppSecondary(Media media, String url, String playbackInfo) {
            SearchAdapter.this.startPlayer(media, url, null, media.getMediaType());
        }

        public void startPlayer(Media media, String url, String playbackInfo) {
            SearchAdapter.this.startPlayer(media, url, null, media.getMediaType());
        }

        public void startMainPlayer(Media media, String url, String playbackInfo) {
            SearchAdapter.this.startPlayer(media, url, null, media.getMediaType());
        }

        public void playMediaVideoInApp(Media media, int position, EpisodeItem video) {
            SearchAdapter.this.startPlayer(media, video.getLink(), video.getLabel(), media.getMediaType());
        }

        public void playItem(Media media, int position, EpisodeItem video) {
            playMediaVideoInApp(media, position, video);
        }

        public void openLink(Media media, String url, String label) {
            SearchAdapter.this.startPlayer(media, url, label, media.getMediaType());
        }

        public void openEmbed(String url) {
            context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", url));
        }

        public void castSource(Media media, String url) {
            castMedia(media, url);
        }

        public void castLink(Media media, String url) {
            castMedia(media, url);
        }

        /** Resolves the video's link; its qualities come back to AlternateQualitySelectionCallback. */
        public void resolveItem(Media media, int position, EpisodeItem video) {
            linkResolver = new LinkResolver(context);
            linkResolver.callback = new AlternateQualitySelectionCallback(this, media);
            linkResolver.resolve(video.getLink());
        }

        /** The bottom player chooser for a video: VLC, MX Player or the in-app player (MediaOptionClickListener 8, 9, 10). */
        public void showPlayerDialog(Media media, int position, EpisodeItem video) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.vlc).setOnClickListener(new MediaOptionClickListener(this, media, position, dialog, 8));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new MediaOptionClickListener(this, media, position, dialog, 9));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MediaOptionClickListener(this, media, position, dialog, 10));
            dialog.findViewById(R.id.webCast).setVisibility(View.GONE);
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** The row's quality-list state, reached from its listeners as mediaHolder. */
        public class ItemHolder {
            public final MediaListViewHolder mediaHolder = MediaListViewHolder.this;
        }

        /** A row's link chooser, reaching the row as mediaListViewHolder. */
        public class ActivityHolderD {
            public final MediaListViewHolder mediaListViewHolder = MediaListViewHolder.this;
            public final SearchAdapter outer = SearchAdapter.this;
            public final MediaListViewHolder parent = MediaListViewHolder.this;

            /** Plays the picked quality url, with the video's own link as the playback info. */
            public static void openPlayer(MediaListViewHolder holder, Media media, String url, String link) {
                holder.startPlayer(media, url, link);
            }
        }

        /** A row's server list, reaching the row as activityHolder. */
        public class ServerItemHolder {
            public final MediaListViewHolder activityHolder = MediaListViewHolder.this;
            public final MediaListViewHolder parent = MediaListViewHolder.this;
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
        holder.binding.rootLayout.setOnClickListener(new ItemClickListener(holder, media,
                "anime".equals(media.getType()) ? 0 : "serie".equals(media.getType()) ? 1
                        : "streaming".equals(media.getType()) ? 3 : 2));
    }
}
