package app.vallevo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.MediaSource;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.util.AppUtils;
import com.unity3d.ads.UnityAds;

import java.util.List;

import app.ads2.CastSessionUtil;
import app.ads2.StreamChoiceListener;
import app.comments.CommentAdapter;
import app.databinding.EpisodeItemBinding2;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import media.MediaItem2;
import app.episodes.EpisodeItem;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The series screen's episode list for one season. A row plays its episode on click (kind 0 of
 * EpisodeItemClickListener), its download button downloads it (kind 1) and its options button opens
 * the episode's menu (kind 2); playing or downloading may first need a rewarded ad, whose listeners
 * come back to {@link CastResumeHolder}: a "play" reward starts the stream, a "download" reward
 * downloads the episode.
 */
public class InterstitialHelper extends RecyclerView.Adapter<InterstitialHelper.CastResumeHolder> {

    public final String mediaId;
    public final String episodesFrom;
    public final String seasonNumber;
    /** The season's number, which the episode report's title reads ("name : S0<season>E<episode> : episode"). */
    public final String season;
    public final SharedPreferences preferences;
    public final AppConfigHolder settings;
    public final SettingsProvider prefs;
    public final MediaRepository repository;
    /** The entries CallbackDispatcher kinds 3 and 4 store. */
    public com.torbetix.data.local.entity.Download download;
    public com.torbetix.data.local.entity.History history;
    public final String showTitle;
    public final String title;
    public final ConfigProvider config;
    /** The signed-in state and the API code the episode comment dialog reads. */
    public final app.comments.CommentSession authViewModel, userViewModel;
    public final Context context;
    public final String posterPath;
    public final Media media;
    public final String serieUrl;
    public final String currentUrl;
    public List<MediaItem2> episodes;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    /** The comments dialog's list (set when the episode menu opens the comments). */
    public CommentAdapter commentAdapter;
    /** The screen and the settings under the names the rewarded-ad dispatcher reads. */
    public final Context activity;
    public final SettingsProvider provider, settingsProvider, settingsManager;
    /** The resolver of the last server picked that needs one (the server pickers set it). */
    public resolver.LinkResolver linkResolver;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.appnext.ads.fullscreen.RewardedVideo appnextAd;
    /** The settings and repository under the names the comment reload (MediaListObserver) reads. */
    public final AppConfigHolder buttonListener;
    public final MediaRepository videoTimer;
    /** The series' premium flag, which the download access check compares (1 premium, 0 free). */
    public final int mode;
    /** The countdown of an ad shown before a download, cancelled when a premium user downloads. */
    public android.os.CountDownTimer adHelper;
    /** The quality label handed to the download apps with the link (DialogOptionListener). */
    public String quality;
    /** The screen and the settings under the names the resolve handlers read (holder.activity). */
    public final Context snifferAppInfo;
    public final SettingsProvider rootAppInfo;

    public InterstitialHelper(String mediaId, String episodesFrom, String seasonNumber, String seasonName,
                              SharedPreferences preferences, AppConfigHolder settings, SettingsProvider prefs,
                              MediaRepository repository, String showTitle, String title, ConfigProvider config,
                              Context context, String posterPath, Media media, String serieUrl, String currentUrl) {
        this.mediaId = mediaId;
        this.episodesFrom = episodesFrom;
        this.seasonNumber = seasonNumber;
        this.season = seasonNumber;
        this.preferences = preferences;
        this.settings = settings;
        this.prefs = prefs;
        this.repository = repository;
        this.showTitle = showTitle;
        this.title = title;
        this.config = config;
        this.authViewModel = this.userViewModel = new app.comments.CommentSession(config, prefs);
        this.context = context;
        this.activity = context;
        this.provider = this.settingsProvider = this.settingsManager = prefs;
        this.posterPath = posterPath;
        this.media = media;
        this.serieUrl = serieUrl;
        this.currentUrl = currentUrl;
        this.buttonListener = settings;
        this.videoTimer = repository;
        this.mode = media != null ? media.getPremium() : 0;
        this.snifferAppInfo = context;
        this.rootAppInfo = prefs;
        // The rows' "watch ads to play" shows this Appnext rewarded ad (RewardedAdClickListener kind 1); it is loaded
        // here, as the anime rows' AdManager2 loads its own, when Appnext is the rewarded network.
        if (context.getString(R.string.appnext).equals(prefs.getSettings().getRewardedAdNetwork())) {
            appnextAd = new com.appnext.ads.fullscreen.RewardedVideo(context, prefs.getSettings().getAppnextPlacementId());
            appnextAd.loadAd();
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @NonNull
    @Override
    public CastResumeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EpisodeItemBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_player_episodes, parent, false);
        return new CastResumeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CastResumeHolder holder, int position) {
        MediaItem2 episode = episodes.get(position);
        AppUtils.loadImage(context, holder.binding.episodeImage, episode.getStillPath());
        holder.binding.episodeTitle.setText(episode.getName());
        holder.binding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        holder.binding.episodeOverview.setText(episode.getOverview());
        holder.binding.episodeLayout.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 0));
        holder.binding.downloadEpisode.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 1));
        holder.binding.miniPlay.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 2));
        holder.binding.downloadEpisode.setVisibility(View.VISIBLE);
        holder.binding.miniPlay.setVisibility(View.VISIBLE);
        // Resume points kept on the server (resume_offline other than 1): the row asks for its episode's.
        if (prefs.getSettings().getResumeOffline() != 1) {
            repository.getResume(String.valueOf(episode.getId()), prefs.getSettings().accessToken)
                    .g(be.a_2.b).d(jd.b_2.a()).b(new ResumeProgressObserver(holder, episode));
        }
    }

    /** Loads the next interstitial once the shown one is dismissed (FullScreenAdCallback). */
    public void loadInterstitialAd() {
        InterstitialAd.load(context, prefs.getConfig().getAdmobUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    /** Downloads the episode with its first source; a supported host's link is resolved first, and the quality picked in DownloadPickCallback's list downloads. */
    public static void downloadEpisode(InterstitialHelper helper, MediaItem2 episode) {
        if (episode.getSources() == null || episode.getSources().isEmpty()) {
            Toast.makeText(helper.context, R.string.download_disabled, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaSource source = episode.getSources().get(0);
        if (source.getResolverKind() == 1) {
            helper.linkResolver = new resolver.LinkResolver(helper.context);
            helper.linkResolver.callback = new DownloadPickCallback(helper, episode, episode.getSources(), 0);
            helper.linkResolver.resolve(source.getLink());
        } else {
            helper.downloadStream(episode, source.getUrl(), source);
        }
    }

    /** Reward with "download" from the AdMob / Facebook listeners. */
    public static void openStream(InterstitialHelper helper, MediaItem2 episode) {
        downloadEpisode(helper, episode);
    }

    /** Reward with "download" from the IronSource / Appodeal listeners. */
    public static void showInterstitial(InterstitialHelper helper, MediaItem2 episode) {
        downloadEpisode(helper, episode);
    }

    /** Reward with "download" from the AppLovin / Vungle listeners. */
    public static void playDirectly(InterstitialHelper helper, MediaItem2 episode) {
        downloadEpisode(helper, episode);
    }

    /** Reward with "download" from the Unity listener. */
    public static void startStream(InterstitialHelper helper, MediaItem2 episode) {
        downloadEpisode(helper, episode);
    }

    /**
     * Downloads the link of the episode as a movie's link is: where the settings allow external downloaders, the
     * options dialog offers ADM and 1DM (DialogOptionListener) beside the app; else the app downloads it.
     */
    public void downloadStream(MediaItem2 episode, String url, MediaSource source) {
        quality = source.getQuality();
        com.torbetix.data.local.entity.Download row = AppUtils.episodeDownload("1", mediaId, showTitle, posterPath, media,
                episode, episodes.indexOf(episode), seasonNumber);
        if (prefs.getSettings().getAllowExternalDownloaders() == 1) {
            android.app.Dialog dialog = AppUtils.episodeDownloadOptions(context, url, repository, row);
            dialog.findViewById(R.id.withAdm).setOnClickListener(new DialogOptionListener(this, url, episode, dialog, 0));
            dialog.findViewById(R.id.with1DM).setOnClickListener(new DialogOptionListener(this, url, episode, dialog, 1));
            dialog.show();
        } else {
            AppUtils.downloadEpisode(context, url, repository, row);
        }
    }

    /** Opens the player on the link of the episode (the chosen source). */
    public void playStream(MediaItem2 episode, String url, MediaSource source) {
        float rating = episode.getVoteAverage() != null ? Float.parseFloat(episode.getVoteAverage()) : 0f;
        PlaybackItem item = PlaybackItem.create(mediaId, null, source.getQuality(), "1", episode.getName(), url,
                posterPath, null, PlaybackItem.number(episode.getSeasonId()), seasonNumber, String.valueOf(episode.getId()), episode.getStillPath(),
                episode.getName(), seasonNumber, episodes.indexOf(episode), String.valueOf(episode.getId()), 0, 0, null, null,
                media != null ? media.getBackdropPath() : null, 0, 0, serieUrl, posterPath, rating,
                source.getCodec(), source.getSize(), 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", item);
        // The series itself under "movie", as the series screen's play button hands it to the player.
        intent.putExtra("movie", (android.os.Parcelable) media);
        context.startActivity(intent);
    }

    public class CastResumeHolder extends RecyclerView.ViewHolder {
        public final InterstitialHelper outer = InterstitialHelper.this;

        /** The view type constant the dispatchers read (one view type). */
        public static final int TYPE = 0;
        public static final int initMarker = TYPE;
        public static final int HOLDER_STATE = TYPE;

        public final EpisodeItemBinding2 binding;
        public final InterstitialHelper helper = InterstitialHelper.this;
        public final InterstitialHelper interstitialHelper = InterstitialHelper.this;
        public final InterstitialHelper this$0 = InterstitialHelper.this;
        public final InterstitialHelper activity = InterstitialHelper.this;
        public final InterstitialHelper adapter = InterstitialHelper.this;
        public final InterstitialHelper owner = InterstitialHelper.this;

        public CastResumeHolder(EpisodeItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Play click. As the series screen's play button (PlayClickListener) and the anime rows decide from the series'
         * access level (mode), the user's premium flag and the subscription mode: the episode plays, or the subscribe
         * dialog opens (go pro, watch the rewarded network's ad to play, close), or the premium-required message shows.
         */
        public final void playEpisode(MediaItem2 episode, int position) {
            int user = config.getUser().getPremium();
            int subscription = prefs.getConfig().getSubscriptionMode();
            if (mode == 1 && user == 1 || mode == 0 && (subscription == 0 || user == 1)) {
                playStream(episode, position);
            } else if (subscription == 1 && mode != 1 && user == 0) {
                android.app.Dialog dialog = new android.app.Dialog(context);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(false);
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.genres.MultiClickListener(this, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play)
                        .setOnClickListener(new app.ads2.RewardedAdClickListener(this, episode, position, true, dialog));
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new app.playback.listeners.DismissDialogClickListener(dialog, 3));
                dialog.show();
            } else {
                helpers.ActivityHelper.showPremiumRequired(context);
            }
        }

        /**
         * Shows a rewarded ad of the configured network; play says whether the reward plays the
         * episode (true) or downloads it (false).
         */
        public final void unlockWithAd(MediaItem2 episode, int position, boolean play) {
            String network = prefs.getSettings().getAdNetwork();
            if (context.getString(R.string.unityads).equals(network) && context instanceof Activity) {
                UnityAds.show((Activity) context, prefs.getSettings().getUnityRewardPlacementId(),
                        new UnityShowListener(this, play, episode, position));
            } else {
                IronSource.setRewardedVideoListener(new RewardedVideoCallback(this, play, episode, position));
                IronSource.showRewardedVideo(prefs.getSettings().getIronSourcePlacement());
            }
        }

        /**
         * Plays the episode: with server selection on, the user picks a source; else the first one. The source then
         * takes StreamChoiceListener kind 10's path (embed page, link resolver, cast, player chooser or the player).
         */
        public final void playStream(MediaItem2 episode, int position) {
            List<MediaSource> sources = episode.getSources();
            if (sources == null || sources.isEmpty()) {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
                return;
            }
            StreamChoiceListener choice = new StreamChoiceListener(this, episode, CastSessionUtil.currentCastSession(context), position);
            if (prefs.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] names = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    names[i] = sources.get(i).getServer();
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setItems(names, choice)
                        .show();
            } else {
                choice.onClick(null, 0);
            }
        }

        /** Reward with "play" from the IronSource / Appodeal listeners. */
        public final void grantReward(MediaItem2 episode, int position) {
            playStream(episode, position);
        }

        /** Reward with "play" from the AppLovin / Vungle listeners. */
        public final void playAfterAd(MediaItem2 episode, int position) {
            playStream(episode, position);
        }

        /** Reward with "play" from the Unity listener. */
        public final void loadEpisode(MediaItem2 episode, int position) {
            playStream(episode, position);
        }

        /** Plays a resolved quality of the episode's first source (DialogOptionClickListener mode 0). */
        public final void loadStream(MediaItem2 episode, int position, String url, EpisodeItem video) {
            openStream(episode, position, url, episode.getSources().get(0));
        }

        /** Plays the chosen source (the quality dialogs' name for openStream). */
        public final void playStream(MediaItem2 episode, int position, String url, MediaSource source) {
            openStream(episode, position, url, source);
        }

        public final void openStream(MediaItem2 episode, int position, String url, MediaSource source) {
            InterstitialHelper.this.playStream(episode, url, source);
        }

        /** The row's host of the external-player choices (DialogOptionListener2). */
        public class DownloadItemHolder { public final CastResumeHolder outer = CastResumeHolder.this; }

        /** Receives the qualities resolved for a server of this row (the quality pickers' owner). */
        public class ItemHolder extends StreamResolveHandler {
            public final CastResumeHolder serverHolder = CastResumeHolder.this;
            public final CastResumeHolder this$1 = CastResumeHolder.this;

            public ItemHolder(MediaItem2 media, int index) {
                super(CastResumeHolder.this, media, index, null);
            }
        }

        /** Offers the link to the connected cast device: play now, play next or queue it (n_2 kind 4). */
        public final void castStream(MediaItem2 episode, com.google.android.gms.cast.framework.CastSession session, String url) {
            com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(
                    com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getName());
            com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                    .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            com.google.android.gms.cast.framework.media.RemoteMediaClient client = session.getRemoteMediaClient();
            if (client == null) {
                return;
            }
            app.cast.CastQueueManager queue = app.cast.CastQueueManager.getInstance(context);
            androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, itemView);
            popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
            popup.setOnMenuItemClickListener(new com.applovin.exoplayer2.event.n_2(this, info, client));
            popup.show();
        }

        /** The play sheet's Play button (StreamOptionClickListener action 4): plays the row's episode as a tap on the row does. */
        public final void openInDownload(MediaItem2 episode, int position) {
            playEpisode(episode, position);
        }
    }
}
