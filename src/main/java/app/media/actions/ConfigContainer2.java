package app.media.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.data.model.featureds.Featured;
import com.torbetix.util.AppUtils;

import java.util.List;

import media.MediaItem2;
import resolver.LinkResolver;

import app.databinding.FeaturedMovieBinding;
import app.links.StreamLink;
import app.model3.PlaybackItem;
import app.seasons.MediaGroup;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.AnimeRepository;
import repository.FavoriteRepository;
import repository.MediaRepository;
import settings.SettingsProvider;

/**
 * The home screen's featured slider (LiveDataObserver2 case 14 sets its fields): one card per
 * featured title with its poster and title, and its controls by the title's kind
 * (FeaturedClickListener); the page indicator follows its item count.
 */
public class ConfigContainer2 extends RecyclerView.Adapter<ConfigContainer2.ItemActions> {
    public List<Featured> items;
    public Context context;
    public SharedPreferences preferences;
    public MediaRepository mediaRepository;
    public AppConfigHolder configHolder;
    public SettingsProvider settingsProvider;
    public ConfigProvider configProvider;
    /** The same stores under the names the media observer (MediaObserver2) reads; set where a card is made. */
    public SettingsProvider settingsManager;
    public AppConfigHolder authManager;
    public ConfigProvider playbackManager;
    public AnimeRepository animeRepository;
    public FavoriteRepository favoriteRepository;
    /** The same stores under the names the card's click kinds (FeaturedClickListener) and MediaObserver read. */
    public SettingsProvider settings;
    public AppConfigHolder config;
    public AnimeRepository featuredRepository;
    /** The signed-in user as the list toggles read it: null for a guest (no access token), as the other toggles tell. */
    public interface UserSession {
        app.model2.UserProfile getUser();
    }

    public final fe.a_2<UserSession> userSession = () -> () ->
            configProvider.getToken().getAccessToken() != null ? configProvider.getUser() : null;
    /** The anime card's webview ad countdown and whether its page has loaded (WebViewAdTimer). */
    public android.os.CountDownTimer timer;
    public boolean adPlaying;

    /** The genre name, item, resolver and database entries of the last title started from a card. */
    public String genreName;
    public PlaybackItem mediaKey;
    public PlaybackItem playbackItem;
    public LinkResolver streamPlayer;
    public History history;
    public Animes anime;
    public Series serie;
    public Object interstitialAd;
    public PlaybackItem mediaStream;
    public PlaybackItem streamLink;
    /** The category passed to the player with each item started from a card. */
    public String selectedServer;
    /** The rewarded ads shown before a title plays, one per network. */
    public MaxRewardedAd applovinAd;
    public StartAppAd startAppAd;
    public RewardedAd adMobRewardedAd;
    public boolean adLoaded;
    /** True while the card's title is on the server watchlist (WatchlistObserver3 removes it then). */
    public boolean inQueue;
    /** Set once the webview ad page of a series card's countdown has loaded (AdCountdownTimer2). */
    public boolean webViewLoaded;
    /** The ad overlay hidden before a series card plays (EpisodePlayObserver). */
    public final overlays.OverlayController adLoader = new overlays.OverlayController();
    public final ld.a_2 disposables = new ld.a_2(0);
    public android.os.CountDownTimer countDownTimer;

    /** Loads url on the cast device of session and plays it. */
    static void cast(CastSession session, String url) {
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build();
        session.getRemoteMediaClient().queueLoad(
                new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
    }

    /** Starts the activity named className with the title as extra "movie". */
    void openScreen(String className, Media media) {
        Intent intent = new Intent().setClassName(context, className);
        intent.putExtra("movie", media);
        context.startActivity(intent);
    }

    /**
     * Starts the in-app player on url, the link of the movie's video at position, its item filled as the movie screen's
     * play fills it (AppUtils.recordPlayback). The genre is the title's last one, as the first commit's card players
     * take it (StreamOptionClickListener).
     */
    void startPlayer(Media media, int position, String url) {
        genreName = null;
        for (com.torbetix.data.model.genres.Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }
        AppUtils.recordPlayback(context, media, url, media.getVideos().get(position).getServer(), genreName, media.getVideos().get(position));
    }

    /**
     * Offers the videos through choice (the card's StreamOptionClickListener): with server selection on, listed by
     * server for the user to pick, as the title's own screens list them; else the first one, as if it were picked.
     */
    void offer(List<app.episodes.EpisodeItem> videos, StreamOptionClickListener choice) {
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < videos.size(); i++) {
            servers[i] = videos.get(i).getServer();
        }
        androidx.appcompat.app.AlertDialog list = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities).setItems(servers, choice).create();
        if (settingsProvider.getSettings().getServerDialogSelection() == 1) {
            list.show();
        } else {
            choice.onClick(list, 0);
        }
    }

    /**
     * One featured card; config (also outer, owner, container, adManager, host, manager) is the slider that holds it.
     * Its ad listeners open or play the title once the ad is over, its stream choosers play or cast a link.
     */
    public class ItemActions extends RecyclerView.ViewHolder {
        public static final int initMarker = 0, actionCode = 0;
        public final ConfigContainer2 config = ConfigContainer2.this;
        public final ConfigContainer2 outer = ConfigContainer2.this;
        public final ConfigContainer2 owner = ConfigContainer2.this;
        public final ConfigContainer2 container = ConfigContainer2.this;
        public final ConfigContainer2 adManager = ConfigContainer2.this;
        public final ConfigContainer2 host = ConfigContainer2.this;
        public final ConfigContainer2 manager = ConfigContainer2.this;
        public final FeaturedMovieBinding binding;
        /** The card's views, under the names the favorite observer and the list toggles read. */
        public final FeaturedMovieBinding buttons;
        public final FeaturedMovieBinding holder;
        /** Whether the card's series is on the server list, as its last status check (CheckStateObserver) found:
         *  its list control removes it then. */
        public boolean subscribed;
        /** Whether the card's anime is on the server list, as its last favorite check (FavoriteObserver) found:
         *  its list control removes it then. */
        public boolean isFavorite;
        /** The card's list check while it has not answered. */
        public ld.b_2 check;

        public ItemActions(FeaturedMovieBinding binding) {
            super(binding.getRoot());
            this.binding = this.buttons = this.holder = binding;
        }

        public void openMovie(Media media) {
            openScreen("com.torbetix.ui.moviedetails.MovieDetailsActivity", media);
        }

        public void openSerie(Media media) {
            openScreen("com.torbetix.ui.vallevo.ValleVoActivity", media);
        }

        public void openAnime(Media media) {
            openScreen("com.torbetix.ui.animes.AnimeDetailsActivity", media);
        }

        public void openStreaming(Media media) {
            openScreen("com.torbetix.ui.streaming.StreamingetailsActivity", media);
        }

        public void playMovie(Media media) {
            openMovie(media);
        }

        public void playSerie(Media media) {
            openSerie(media);
        }

        public void playAnime(Media media) {
            openAnime(media);
        }

        public void playStreaming(Media media) {
            openStreaming(media);
        }

        public void handleMovie(Media media) {
            playMovie(media);
        }

        public void handleSerie(Media media) {
            playSerie(media);
        }

        public void handleAnime(Media media) {
            playAnime(media);
        }

        public void handleStreaming(Media media) {
            playStreaming(media);
        }

        /** Plays the title's videos through the card's stream chooser (StreamOptionClickListener type 3). */
        public void onLoadMovie(Media media) {
            offer(media.getVideos(), new StreamOptionClickListener(this, media, app.ads2.CastSessionUtil.currentCastSession(context), 3));
        }

        public void playMedia(Media media) {
            onLoadMovie(media);
        }

        /**
         * Plays the first episode of a series (StreamOptionClickListener type 1) or of an anime (type 0) through the
         * card's stream chooser, by the episode's servers.
         */
        public void openPlayer(Media media) {
            offer(media.getSeasons().get(0).getEpisodes().get(0).getServers(), new StreamOptionClickListener(this, media,
                    app.ads2.CastSessionUtil.currentCastSession(context), "anime".equals(media.getType()) ? 0 : 1));
        }

        /** Plays an anime card's first episode (MediaObserver, after its webview ad). */
        public void startPlayback(Media media) {
            openPlayer(media);
        }

        /** The anime's ad unlock: the same rewarded unlock. */
        public static void showAdsAndPlay(ItemActions holder, Media media, String type) {
            showSourceChooser(holder, media, type);
        }

        /** After the webview ad's countdown (AdCountdownTimer2). */
        public void playAfterAd(Media media) {
            openPlayer(media);
        }

        /** The streaming ad before a title: the same rewarded unlock. */
        public static void showAds(ItemActions holder, Media media, String type) {
            showRewardedAds(holder, media, type);
        }

        /** Rewarded unlock: the settings' AdMob rewarded ad plays the title once it is earned. */
        public static void showRewardedAds(ItemActions holder, Media media, String type) {
            showSourceChooser(holder, media, type);
        }

        /** Rewarded unlock of a card: once the ad is earned, "serie" and "anime" play the first episode, any other type the title. */
        public static void showSourceChooser(ItemActions holder, Media media, String type) {
            ConfigContainer2 slider = holder.config;
            RewardedAd.load(slider.context, slider.settingsProvider.getSettings().getAdUnitIdRewarded(),
                    app.ads2.AdRequestProvider.createAdRequest(), new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            ad.show((android.app.Activity) slider.context, reward -> {
                                if ("serie".equals(type) || "anime".equals(type)) {
                                    holder.openPlayer(media);
                                } else {
                                    holder.onLoadMovie(media);
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull com.google.android.gms.ads.LoadAdError error) {
                            helpers.ActivityHelper.handleAdFailure(slider.context);
                        }
                    });
        }

        /** Nothing waits on the dismissed ad: the reward callback starts the title. */
        public void resumeAfterAd() {
        }

        public void playEmbed(String url) {
            Intent intent = new Intent().setClassName(context, "com.torbetix.ui.player.activities.EmbedActivity");
            intent.putExtra("link", url);
            context.startActivity(intent);
        }

        /**
         * The player chooser for a stream link (title, its server): MX Player, VLC and Web Video Caster through
         * DownloadChoiceClickListener, the in-app player on the title's video of that server.
         */
        public void showQualityDialog(Media media, String url, String title, StreamLink link) {
            android.app.Dialog dialog = new android.app.Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new DownloadChoiceClickListener(this, url, media, null, dialog, 0));
            dialog.findViewById(R.id.vlc).setOnClickListener(new DownloadChoiceClickListener(this, url, media, null, dialog, 1));
            dialog.findViewById(R.id.webCast).setOnClickListener(new DownloadChoiceClickListener(this, url, media, null, dialog, 2));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                int position = 0;
                while (!title.equals(media.getVideos().get(position).getServer())) {
                    position++;
                }
                downloadOrPlay(media, position, url);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
        }

        /** Plays the stream link of the title's video at position in the in-app player. */
        public void downloadOrPlay(Media media, int position, String url) {
            startPlayer(media, position, url);
        }

        /** A torrent's stream link: played at once, with no cast or player choice. */
        public void showDialogForStreamLink(Media media, int position, StreamLink link) {
            startPlayer(media, position, link.getUrl());
        }

        public void castPlay(Media media, String url) {
            cast(app.ads2.CastSessionUtil.currentCastSession(context), url);
        }

        public void castStreamLink(Media media, CastSession session, String url) {
            cast(session, url);
        }

        public void castStream(MediaItem2 episode, CastSession session, String url, Media media) {
            cast(session, url);
        }

        public void castMedia(MediaItem2 episode, CastSession session, String url, Media media) {
            cast(session, url);
        }

        public void startCast(MediaGroup season, CastSession session, String url, Media media) {
            cast(session, url);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public ItemActions onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        settingsManager = settingsProvider;
        authManager = configHolder;
        playbackManager = configProvider;
        settings = settingsProvider;
        config = configHolder;
        featuredRepository = animeRepository;
        return new ItemActions(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_featured, parent, false));
    }

    /**
     * The FeaturedClickListener kinds of a card's own tap (details) and of its play, trailer and list controls, by
     * its type; -1 where the type has no such control. A Custom card (or any other type) opens its link (kind 4).
     */
    static final java.util.Map<String, int[]> KINDS = new java.util.HashMap<>();
    static final int[] CUSTOM = {4, -1, -1, -1};

    static {
        KINDS.put("Movie", new int[]{2, 3, 12, 14});
        KINDS.put("Serie", new int[]{1, 0, 13, 15});
        KINDS.put("Anime", new int[]{7, 10, 9, 8});
        KINDS.put("Streaming", new int[]{6, 5, -1, -1});
    }

    @Override
    public void onBindViewHolder(@NonNull ItemActions holder, int position) {
        Featured featured = items.get(position);
        holder.binding.moviesTab.setText(featured.getTitle());
        AppUtils.loadImage(context, holder.binding.movieImage, featured.getPosterPath());
        int[] kinds = KINDS.containsKey(featured.getType()) ? KINDS.get(featured.getType()) : CUSTOM;
        holder.binding.rootLayout.setOnClickListener(new FeaturedClickListener(holder, featured, kinds[0]));
        View[] controls = {holder.binding.playButtonIcon, holder.binding.trailerLayout, holder.binding.addToFavoriteIcon};
        for (int i = 0; i < controls.length; i++) {
            int kind = kinds[i + 1];
            controls[i].setVisibility(kind < 0 ? View.GONE : View.VISIBLE);
            controls[i].setOnClickListener(kind < 0 ? null : new FeaturedClickListener(holder, featured, kind));
        }
        // A signed-in user's series or anime card asks the server whether the title is on the list, as the details
        // screens do: the answer sets the card's icon and the flag its list control reads (remove, else add). A card
        // bound again forgets the last title's flags and drops its check if that has not answered.
        holder.subscribed = holder.isFavorite = false;
        if (holder.check != null) holder.check.dispose();
        if (settings.get().getLoginState() == 1 && userSession.get().getUser() != null) {
            String id = String.valueOf(featured.getId());
            if ("Serie".equals(featured.getType())) {
                favoriteRepository.remote.checkFavorite(id).g(be.Schedulers.b).d(jd.AndroidSchedulers.a()).c()
                        .b(new CheckStateObserver(holder));
            } else if ("Anime".equals(featured.getType())) {
                favoriteRepository.remote.isAnimeFavorite(id).g(be.Schedulers.b).d(jd.AndroidSchedulers.a()).c()
                        .b(new FavoriteObserver(holder));
            }
        }
    }
}
