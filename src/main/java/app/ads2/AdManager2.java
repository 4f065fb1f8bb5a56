package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import android.os.CountDownTimer;

import com.appnext.core.Ad;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.data.model.MediaSource;

import app.servers.ServerGroup;
import config.AppConfigHolder;
import app.model3.PlaybackItem;
import repository.FavoriteRepository;
import resolver.LinkResolver;
import config.ConfigProvider;
import media.MediaItem2;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * Episode list adapter of the anime details screen (R8 merged the ad flows of its rows into it).
 * The season's episodes come in through {@link #request}; each row is an {@link ItemViewHolder}
 * whose clicks run through {@link AdManagerCallback} before an episode is played.
 */
public class AdManager2 extends RecyclerView.Adapter<AdManager2.ItemViewHolder> {
    public final String mediaId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final SharedPreferences preferences;
    public final AppConfigHolder appConfig;
    public final SettingsProvider settingsManager;
    public final SettingsProvider provider;
    public final SettingsProvider settings;
    public final SettingsProvider settingsProvider;
    public final MediaRepository repository;
    public final String tmdbId;
    public final int premium;
    public final ConfigProvider config;
    public final Activity activity;
    public final Context context;
    public final String name;
    public final Media media;
    public final String genre;
    public final String posterPath;
    public final int kind;
    /** The season's episodes shown by this adapter. */
    public List<MediaItem2> request = new ArrayList<>();
    public MaxRewardedAd maxRewardedAd;
    public RewardedAd admobRewardedAd;
    public InterstitialAd adMobInterstitial;
    public StartAppAd startAppAd;
    public LinkResolver linkResolver;
    public CountDownTimer timer;
    /** Set while the web-view ad's page is shown (WebViewAdTimer). */
    public boolean adPlaying;
    /** Releases the pending ad when a premium user's title plays at once (MediaObserver). */
    public final AdHandler adHandler = new AdHandler();
    public Object downloadManager;
    public final SettingsProvider configProvider;
    public final ConfigProvider session;
    public final ConfigProvider userSession;
    public FavoriteRepository favoriteRepository;
    public boolean inQueue;
    public PlaybackItem mediaKey;
    /** The last stream started from an episode's player chooser (EpisodeClickListener2). */
    public PlaybackItem streamLink;
    public PlaybackItem playbackItem;
    public Ad appnextAd;
    public final ld.a_2 disposables = new ld.a_2(0);

    public AdManager2(String mediaId, String seasonId, String seasonNumber, String seasonName,
                      SharedPreferences preferences, AppConfigHolder appConfig, SettingsProvider settings,
                      MediaRepository repository, String tmdbId, int premium, ConfigProvider config,
                      Activity activity, String name, Media media, String genre, String posterPath, int kind) {
        this.mediaId = mediaId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.preferences = preferences;
        this.appConfig = appConfig;
        this.settingsManager = settings;
        this.provider = settings;
        this.settings = settings;
        this.settingsProvider = settings;
        this.repository = repository;
        this.tmdbId = tmdbId;
        this.premium = premium;
        this.config = config;
        this.session = config;
        this.userSession = config;
        this.configProvider = settings;
        this.activity = activity;
        this.context = activity;
        this.name = name;
        this.media = media;
        this.genre = genre;
        this.posterPath = posterPath;
        this.kind = kind;
        // The rows' "watch ads to play" shows this Appnext rewarded ad (RewardedAdClickListener); it is loaded here,
        // as the movie screen loads its own, when Appnext is the rewarded network.
        if (activity.getString(com.torbetix.R.string.appnext).equals(settings.getSettings().getRewardedAdNetwork())) {
            appnextAd = new com.appnext.ads.fullscreen.RewardedVideo(activity, settings.getSettings().getAppnextPlacementId());
            appnextAd.loadAd();
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
    }

    /** A season's pages replace the episodes shown. */
    public void submitList(List<MediaItem2> episodes) {
        request = episodes;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return request.size();
    }

    /** Opens the episode: plays its first source (the path taken when no position was chosen). */
    public static void openMedia(AdManager2 adManager, MediaItem2 item) {
        List<MediaSource> sources = item.getSources();
        if (sources == null || sources.isEmpty()) return;
        adManager.startPlayback(item, sources.get(0).getLink(), sources.get(0));
    }

    /** A reward granted without a position opens the media, like {@link #grantReward}. */
    public static void onRewardCompleteDirect(AdManager2 adManager, MediaItem2 item) {
        openMedia(adManager, item);
    }

    public static void grantReward(AdManager2 adManager, MediaItem2 item) {
        openMedia(adManager, item);
    }

    /** After an interstitial: the request's episode is opened. */
    public static void continueAfterAd(AdManager2 adManager, ServerGroup request) {
        openMedia(adManager, (MediaItem2) request);
    }

    public void loadAdMobInterstitial() {
    }

    public void playQuality(MediaItem2 item, String url, MediaSource source) {
        startPlayback(item, url, source);
    }

    public void startStream(MediaItem2 item, String url, MediaSource source) {
        startPlayback(item, url, source);
    }

    public void applySelection(MediaItem2 item, String url, MediaSource source) {
        startPlayback(item, url, source);
    }

    /** Plays a picked server's link of the season in the in-app player (QualityPickerCallback2). */
    public void playStream(ServerGroup group, String url, servers.ServerItem server) {
        context.startActivity(new android.content.Intent().setClassName(context, "com.torbetix.ui.player.activities.EasyPlexMainPlayer")
                .putExtra("easyplex_media_key", PlaybackItem.create(mediaId, null, null, "1", name, url, posterPath, null,
                        null, seasonId, null, null, name, seasonNumber, null, null, null, 0, null, null,
                        media != null ? media.getBackdropPath() : null, 0, 0, null, null, 0f, null, null, 0)));
    }

    public void startPlayback(MediaItem2 item, String url, MediaSource source) {
    }

    /** The manager's pending ad. */
    public class AdHandler {
        /** Stops a running web-view ad countdown. */
        public void release() {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            adPlaying = false;
        }
    }

    /**
     * Downloads the episode's link as a movie's link is: where the settings allow external downloaders, the
     * options dialog offers ADM and 1DM (DownloadDialogClickListener) beside the app; else the app downloads it.
     */
    public void downloadStream(MediaItem2 item, String url, MediaSource source) {
        com.torbetix.data.local.entity.Download row = com.torbetix.util.AppUtils.episodeDownload("anime", mediaId, name,
                posterPath, media, item, request.indexOf(item), seasonNumber);
        if (settingsManager.getSettings().getAllowExternalDownloaders() == 1) {
            android.app.Dialog dialog = com.torbetix.util.AppUtils.episodeDownloadOptions(context, url, repository, row);
            dialog.findViewById(com.torbetix.R.id.withAdm).setOnClickListener(new DownloadDialogClickListener(this, url, item, dialog, 0));
            dialog.findViewById(com.torbetix.R.id.with1DM).setOnClickListener(new DownloadDialogClickListener(this, url, item, dialog, 1));
            dialog.show();
        } else {
            com.torbetix.util.AppUtils.downloadEpisode(context, url, repository, row);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final AdManager2 outer = AdManager2.this;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public void handleMovie(Media media) {
        }

        public void handleSerie(Media media) {
        }

        public void handleAnime(Media media) {
        }

        public void handleStreaming(Media media) {
        }
    }

    public class AdManagerCallback extends RecyclerView.ViewHolder {
        public static final int initMarker = 0;
        public static final int callbackCode = 0;
        public final AdManager2 outer = AdManager2.this;
        public final AdManager2 adManager = AdManager2.this;
        public final AdManager2 manager = AdManager2.this;
        public final AdManager2 host = AdManager2.this;
        public final AdManager2 this$0 = AdManager2.this;
        public final AdManager2 adapter = AdManager2.this;

        public AdManagerCallback(View itemView) {
            super(itemView);
        }

        /**
         * Loads the streams of the episode at position (the path a rewarded ad resumes): with server selection on,
         * the user picks a source; else the first one. The source then takes StreamChoiceListener kind 0's path
         * (embed page, link resolver, cast, player chooser or the player).
         */
        public void loadStream(MediaItem2 item, int position) {
            List<MediaSource> sources = item.getSources();
            if (sources == null || sources.isEmpty()) return;
            StreamChoiceListener choice = new StreamChoiceListener(this, item, CastSessionUtil.currentCastSession(context), position);
            if (settingsManager.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] names = new CharSequence[sources.size()];
                for (int i = 0; i < names.length; i++) names[i] = sources.get(i).getServer();
                new androidx.appcompat.app.AlertDialog.Builder(context, com.torbetix.R.style.MyAlertDialogTheme)
                        .setTitle(com.torbetix.R.string.select_qualities).setItems(names, choice).show();
            } else {
                choice.onClick(null, 0);
            }
        }

        public void loadStreams(MediaItem2 item, int position) {
            loadStream(item, position);
        }

        public void onRewardComplete(MediaItem2 item, int position) {
            loadStream(item, position);
        }

        public void onRewardEarned(MediaItem2 item, int position) {
            loadStream(item, position);
        }

        /**
         * The row's play tap. As the details screen's play button (AdDialogClickListener kind 0) decides from the
         * anime's access level, the user's premium flag and the subscription mode: the episode plays, or the
         * subscribe dialog opens (go pro, watch an ad to play, close), or the premium-required message shows.
         */
        public void playEpisode(MediaItem2 item, int position) {
            int user = config.getUser().getPremium();
            int mode = settingsManager.getConfig().getSubscriptionMode();
            if (premium == 1 && user == 1 || premium == 0 && (mode == 0 || user == 1)) {
                loadStream(item, position);
            } else if (mode == 1 && premium != 1 && user == 0) {
                android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(com.torbetix.R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.findViewById(com.torbetix.R.id.text_view_go_pro)
                        .setOnClickListener(new ActionClickListener((ServersAdapter.ServerHolder) this, dialog));
                dialog.findViewById(com.torbetix.R.id.view_watch_ads_to_play)
                        .setOnClickListener(new RewardedAdClickListener(this, item, position, true, dialog));
                dialog.findViewById(com.torbetix.R.id.bt_close)
                        .setOnClickListener(new app.playback.listeners.DismissDialogClickListener(dialog, 3));
                dialog.show();
            } else {
                helpers.ActivityHelper.showPremiumRequired(context);
            }
        }

        /** The play sheet's Play button (WatchlistDialogClickListener type 4): plays the row's episode as a tap on the row does. */
        public void onDismiss(MediaItem2 item, int position) {
            playEpisode(item, position);
        }

        /** The row's download: the episode's first source. */
        public void downloadEpisode(MediaItem2 item, int position) {
            List<MediaSource> sources = item.getSources();
            if (sources == null || sources.isEmpty()) return;
            downloadStream(item, sources.get(0).getLink(), sources.get(0));
        }

        /** A rewarded ad's end: the request's episode plays at its position, as the other networks' listeners do. */
        public void onAdFinished(ServerGroup request, int requestCode) {
            loadStream((MediaItem2) request, requestCode);
        }

        public void playStream(MediaItem2 item, int position, String url, MediaSource source) {
            outer.startPlayback(item, url, source);
        }

        public void onSelect(MediaItem2 item, int position, String url, MediaSource source) {
            playStream(item, position, url, source);
        }

        /** A resolved quality picked while casting: the row casts it (castStream). */
        public void startCast(MediaItem2 item, CastSession session, String url) {
            castStream(item, session, url);
        }

        /** Sends the link to the connected cast device. */
        public void castStream(MediaItem2 item, CastSession session, String url) {
            app.media.actions.CastersAdapter.cast(session, url);
        }
    }

    public class ActivityHolderB {
        public static final int FLAG = 0;
        public final AdManager2 outer = AdManager2.this;
        public final AdManager2 manager = AdManager2.this;
        public final AdManager2 adManager = AdManager2.this;

        public static void playSelectedStream(ActivityHolderB holder, Media media, String url, String label, int index) {
        }

        public static void showAdsAndPlay(ActivityHolderB holder, Media media, String type) {
        }

        public void startPlayback(Media media) {
        }

        public void startCast(MediaItem2 item, CastSession session, String url, Media media) {
        }

        /** Sends the link to the connected cast device. */
        public void castStream(Media media, CastSession session, String url) {
            app.media.actions.CastersAdapter.cast(session, url);
        }

        public class ItemHolder { public final ActivityHolderB parent = ActivityHolderB.this; }
        public class DownloadItemHolder extends DialogHolder { public final ActivityHolderB parent = ActivityHolderB.this; }
        public class SourceHolder {
            public final ActivityHolderB outer = ActivityHolderB.this;
            public final ActivityHolderB holder = ActivityHolderB.this;
            public final ActivityHolderB parent = ActivityHolderB.this;
        }
        /** A quality list's row host: the same holder is the player rows' SourceHolder (OptionClickListener kind 2). */
        public class StreamHolder extends SourceHolder { public final ActivityHolderB owner = ActivityHolderB.this; }
        public class DialogHolder {
            public final ActivityHolderB outer = ActivityHolderB.this;
            public final ActivityHolderB holder = ActivityHolderB.this;
        }
    }
}
