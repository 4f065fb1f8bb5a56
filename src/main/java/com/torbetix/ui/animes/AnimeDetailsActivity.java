package com.torbetix.ui.animes;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.torbetix.R;
import com.torbetix.data.local.entity.Animes;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.viewmodels.AnimeViewModel;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.unity3d.services.banners.BannerView;

import app.ads2.AnimeDetailsObserver;
import app.ads2.AnimeDetailsRunnable;
import app.databinding.MovieDetailsBaseBinding;
import app.databinding.SerieDetailBinding;
import app.download.actions.DownloadHandler;
import app.ui.download.CastAdapter;
import config.AppConfigHolder;
import config.ConfigProvider;
import params.ParamMap;
import repository.FavoriteRepository;
import repository.MediaRepository;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;
import tokens.TokenManager;

/**
 * The anime details screen. It opens with the anime in the extra "movie" (a Media), or with a URI whose last path
 * segment is the anime's id, loads the anime through AnimeViewModel and draws it with AnimeDetailsObserver (kind
 * 0); the season spinner, the buttons and the ads hang off that observer.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_FLAGS = 0;

    // What the injector sets (AppComponent.AnimeDetailsActivitySubcomponentImpl).
    public ParamMap viewModelFactory;
    public FavoriteRepository favoriteRepository;
    public boolean isLoggedIn;
    public SharedPreferences preferences;
    public ConfigProvider configProvider;
    public SettingsProvider settingsProvider;
    public AppConfigHolder appConfigHolder;
    public MediaRepository mediaRepository;
    public boolean debugFlag;
    public ApplicationInfo appInfo;
    public ApplicationInfo packageInfo;

    // The same stores under the names the screen's helpers read them by.
    public SettingsProvider settings, settingsManager, remoteConfig, appConfig;
    public ConfigProvider userState, session, authManager, userSession;
    public SharedPreferences sharedPreferences;
    public MediaRepository repository;
    public resolver.LinkResolver linkResolver;
    public TokenManager tokenManager;

    public MovieDetailsBaseBinding binding;
    public AnimeViewModel animeViewModel, viewModel, watchlistManager;
    public LoginViewModel loginViewModel;
    public Animes anime;
    public String genreName;
    public String mediaType = "anime";
    public boolean isFavorite, clickable, fromNotification, episodesLoaded;
    public CastAdapter castAdapter;
    public app.ads2.ServersAdapter serversAdapter;
    public app.comments.CommentAdapter adapter;
    public DownloadHandler downloadHandler;
    public MaxAdView maxAdView;
    public MaxNativeAdLoader maxNativeLoader;
    public MaxInterstitialAd interstitial;
    public BannerView unityBanner;
    public IronSourceBannerLayout ironSourceBanner, ironSourceBannerLayout;
    public RewardedAd rewardedAd;
    public IntroductoryOverlay introductoryOverlay;
    public MenuItem mediaRouteMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        settings = settingsManager = remoteConfig = appConfig = settingsProvider;
        userState = session = authManager = userSession = configProvider;
        sharedPreferences = preferences;
        repository = mediaRepository;
        tokenManager = new TokenManager(preferences);

        binding = new SerieDetailBinding(null, getLayoutInflater().inflate(R.layout.anime_details, null));
        setContentView(binding.getRoot());
        // The episodes list, as on the series screen.
        binding.recyclerViewEpisodes.setHasFixedSize(true);
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        binding.recyclerViewEpisodes.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this,
                androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = viewModel = watchlistManager = provider.get(AnimeViewModel.class);
        loginViewModel = provider.get(LoginViewModel.class);

        Media media = (Media) getIntent().getParcelableExtra("movie");
        Uri uri = getIntent().getData();
        String id = media != null ? media.getId() : uri != null ? uri.getLastPathSegment() : null;
        if (id != null) {
            // As on the trailer screen, loadAnimeDetail puts the anime (a Media) in animeDetailLiveData.
            animeViewModel.loadAnimeDetail(id);
            animeViewModel.animeDetailLiveData.observe(this, new AnimeDetailsObserver(this, 0));
            // The play button (resumePlay) resumes the anime's history entry, or plays its first episode without one; with
            // resume points kept on the server (resume_offline other than 1) the header shows that entry's point.
            animeViewModel.animeDetailLiveData.observe(this, anime -> repository.historyDao.getByIdAndType(Integer.parseInt(id),
                    mediaType).observe(this, history -> {
                        binding.commentsLayout.setOnClickListener(new app.ads2.AdDialogClickListener(this, anime, history));
                        if (history != null && settings.getSettings().getResumeOffline() != 1) {
                            repository.getResume(history.episodeTmdb, settings.getSettings().accessToken)
                                    .g(be.a_2.b).d(jd.b_2.a()).b(new app.ads2.ResumeProgressObserver(this, history));
                        }
                    }));
        }
    }

    /** Shows the screen once the anime and its episodes are both in (AnimeSpinnerListener marks the episodes). */
    public void checkDataLoaded() {
        if (episodesLoaded) {
            new Handler(Looper.getMainLooper()).post(new AnimeDetailsRunnable(this, 1));
        }
    }

    /** Loads the interstitial that the details observer shows when its unit id is set. */
    public void initAds() {
        String unitId = settings.getSettings().getApplovinInterstitialUnitId();
        if (interstitial == null && unitId != null && !unitId.isEmpty()) {
            interstitial = new MaxInterstitialAd(unitId, this);
            interstitial.loadAd();
        }
    }

    /** Shows the cast introduction once the cast menu item is visible. */
    public void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(new AnimeDetailsRunnable(this, 0));
        }
    }


    /** Shows the loaded AdMob rewarded ad; the reward plays the entry. Without one, only a toast. */
    public void showAdmobReward(com.torbetix.data.local.entity.History history, Media media) {
        if (rewardedAd == null) {
            com.torbetix.util.AppUtils.showToast(getApplicationContext(), "The rewarded ad wasn't ready yet");
            return;
        }
        rewardedAd.show(this, new app.ads2.AdRewardListener(this, history, media, 1));
    }

    /** Loads and shows a Facebook interstitial; once it is dismissed the entry plays. */
    public void showFacebookReward(com.torbetix.data.local.entity.History history, Media media) {
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, appConfig.getSettings().getFacebookId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override public void onError(com.facebook.ads.Ad a, com.facebook.ads.AdError error) {}
            @Override public void onAdLoaded(com.facebook.ads.Ad a) { ad.show(); }
            @Override public void onAdClicked(com.facebook.ads.Ad a) {}
            @Override public void onLoggingImpression(com.facebook.ads.Ad a) {}
            @Override public void onInterstitialDisplayed(com.facebook.ads.Ad a) {}
            @Override public void onInterstitialDismissed(com.facebook.ads.Ad a) { startPlayback(history, media); }
        }).build());
    }

    /**
     * Fetches the streams of the episode in history, or of the first episode of the first season
     * when history is null, and opens them as the series screen does: the source dialog if enabled,
     * then the embed page, then the link resolver, else the player.
     */
    public void startPlayback(com.torbetix.data.local.entity.History history, Media media) {
        String episodeId = history != null ? history.episodeId
                : String.valueOf(media.getSeasons().get(0).getEpisodes().get(0).getId());
        app.ads2.SchedulerUtil.applyScheduler(animeViewModel.animeRepository.getEpisodeById(episodeId))
                .subscribe(new StreamSelectionCallback(history, media) {
                    @Override
                    public void onNext(Object value) {
                        plans.PlansResponse response = (plans.PlansResponse) value;
                        java.util.List<app.episodes.EpisodeItem> videos = response.getItems().get(0).getVideos();
                        if (appConfig.getSettings().getServerDialogEnabled() == 1) {
                            String[] selectItems = new String[videos.size()];
                            for (int i = 0; i < videos.size(); i++) {
                                selectItems[i] = String.valueOf(videos.get(i).getQuality());
                            }
                            androidx.appcompat.app.AlertDialog.Builder builder =
                                    new androidx.appcompat.app.AlertDialog.Builder(AnimeDetailsActivity.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(R.string.source_quality);
                            builder.setCancelable(true);
                            builder.setItems(selectItems, new app.ads2.StreamChoiceListener2(this, response, history, media));
                            builder.show();
                        } else if (videos.get(0).getEmbed() == 1) {
                            android.content.Intent intent = new android.content.Intent(AnimeDetailsActivity.this,
                                    com.torbetix.ui.player.activities.EmbedActivity.class);
                            intent.putExtra("link", videos.get(0).getLink());
                            startActivity(intent);
                        } else if (videos.get(0).getResolvable() == 1) {
                            linkResolver = new resolver.LinkResolver(AnimeDetailsActivity.this);
                            linkResolver.callback = new AnimeQualityListener(this, history, response, media);
                            linkResolver.resolve(videos.get(0).getLink());
                        } else {
                            launchPlayer(AnimeDetailsActivity.this, history, response, media);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        com.torbetix.util.AppUtils.showToast(AnimeDetailsActivity.this.getApplicationContext(),
                                "The episode's streams couldn't be loaded");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Opens the player on the first video of the response. */
    public static void launchPlayer(AnimeDetailsActivity activity, com.torbetix.data.local.entity.History history,
                                    plans.PlansResponse response, Media media) {
        launchPlayer(activity, response.getItems().get(0).getVideos().get(0).getLink(), history, response, media);
    }

    /**
     * Opens the player on the given stream URL: the episode from history, or else the first
     * episode of the first season.
     */
    public static void launchPlayer(AnimeDetailsActivity activity, String url, com.torbetix.data.local.entity.History history,
                                    plans.PlansResponse response, Media media) {
        String id, name, img, seasonSlug, seasonName;
        int episodeNumber;
        if (history != null) {
            id = history.serieId;
            name = history.getEpisodeName();
            img = history.stillPath;
            seasonSlug = history.currentSeasons;
            seasonName = history.tvHistory;
            episodeNumber = history.position;
        } else {
            media.MediaItem2 item = media.getSeasons().get(0).getEpisodes().get(0);
            app.seasons.MediaGroup group = media.getSeasons().get(0);
            id = media.getId();
            name = item.getName();
            img = item.getStillPath();
            seasonSlug = group.getSlug();
            seasonName = group.getName();
            episodeNumber = 0;
        }
        media.MediaItem2 first = response.getItems().get(0);
        app.episodes.EpisodeItem video = first.getVideos().get(0);
        app.model3.PlaybackItem movie = app.model3.PlaybackItem.create(id, null, video.getQuality(), activity.mediaType, name, url,
                first.getPoster(), null, app.model3.PlaybackItem.number(first.getSeasonId()), seasonSlug,
                String.valueOf(first.getId()), img, first.getName(), seasonName, episodeNumber,
                String.valueOf(first.getId()), 0, video.getType(), null, null, media.getBackdropPath(),
                app.model3.PlaybackItem.number(first.getIntroStart()), app.model3.PlaybackItem.number(first.getIntroEnd()), null, media.getPosterPath(),
                Float.parseFloat(first.getVoteAverage()), video.getCodec(), video.getSize(), video.getOrder());
        android.content.Intent intent = new android.content.Intent(activity,
                com.torbetix.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", movie);
        intent.putExtra("movie", (android.os.Parcelable) media);
        activity.startActivity(intent);
    }

    /**
     * Observes an episode's streams for the source picker: its picker and resolver hosts read the
     * screen, the history and the media from it.
     */
    public abstract class StreamSelectionCallback implements reactive.Observer2 {
        public final AnimeDetailsActivity outer = AnimeDetailsActivity.this;
        public final AnimeDetailsActivity activity = AnimeDetailsActivity.this;
        public final AnimeDetailsActivity host = AnimeDetailsActivity.this;
        public final com.torbetix.data.local.entity.History history;
        public final Media media;

        StreamSelectionCallback(com.torbetix.data.local.entity.History history, Media media) {
            this.history = history;
            this.media = media;
        }
    }
}
