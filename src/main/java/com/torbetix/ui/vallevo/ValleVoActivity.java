/*
 * Shows a series detail screen. It reads a media id from a deep-link URI or a "movie" extra, loads
 * it through SerieDetailViewModel, and binds observers that set up the play button and any resume
 * point. Playing runs through showSourceChooser, which fetches an episode's streams and then shows
 * a quality picker, opens an embed page, resolves the link, casts it, or starts EasyPlexMainPlayer
 * through launchPlayer. castSession is the shared cast state: CastSessionListener updates it,
 * onResume refreshes it, and onPrepareOptionsMenu reads it to set menu visibility. onCreate calls
 * DownloadStatusUtil.inject before reading appConfig, repository, viewModelFactory and
 * prefsHelper, none of which this class assigns.
 */
package com.torbetix.ui.vallevo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.event.c0_2;
import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.n_2;
import com.applovin.exoplayer2.event.x_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.local.entity.Series;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.torbetix.ui.player.cast.settings.CastPreference;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.SerieDetailViewModel;
import com.torbetix.util.AppUtils;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.safedk.android.internal.special.SpecialsBridge;
import com.unity3d.services.banners.BannerView;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import app.ui.download.CastAdapter;
import app.cast.CastQueueManager;
import app.genres.MultiClickListener;
import app.comments.CommentAdapter;
import app.databinding.MovieDetailBinding;
import decoration.GridSpacingDecoration;
import startup.DownloadStatusUtil;
import app.seasons.MediaGroup;
import app.ads2.AdRequestProvider;
import app.ads2.CommentAdClickListener;
import app.ads2.EmptyChecks;
import app.ads2.IntParser;
import app.ads2.SchedulerUtil;
import app.ads2.StreamChoiceListener2;
import media.MediaItem2;
import resolver.LinkResolver;
import logging.AppLogger;
import reactive.Observer2;
import app.model3.PlaybackItem;
import repository.FavoriteRepository;
import repository.MediaRepository;
import plans.PlansResponse;
import app.vallevo.AdLoadCallbackStub;
import app.vallevo.InterstitialHelper;
import app.vallevo.ValleVoCastListener;
import app.vallevo.ValleVoCastRunnable;
import app.vallevo.ValleVoObserver;
import app.vallevo.SerieTabSelectedListener;
import seriehelpers.SessionListenerToken;
import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ValleVoActivity extends AppCompatActivity {
    /**
     * Read in onCreate and onResume. When the vpnCheck setting is 1 and this is true, onResume
     * calls finishAffinity. Nothing in this class sets it.
     */
    public boolean vpnBlocked;
    /**
     * When non-null and the rootDetection setting is 1, onResume shows a warning and finishes the
     * task.
     */
    @Nullable
    public ApplicationInfo rootAppInfo;
    /**
     * When non-null, onResume finishes the task whatever the settings are.
     */
    @Nullable
    public ApplicationInfo snifferAppInfo;
    public static final int baseValue = 0;
    public static final int initMarker = 0;

    /**
     * Keeps castSession in step with the session manager. Started and resumed sessions are stored,
     * an ended session is cleared only if it is the stored one, and each of those three events
     * calls invalidateOptionsMenu so the queue and settings items are recomputed. The other
     * callbacks only cast their argument.
     */
    public class CastSessionListener implements SessionManagerListener {

        /**
         * The token is ignored; the only instance, sessionListener, passes null.
         */
        public CastSessionListener(SessionListenerToken token) {
        }

        @Override
        public void onSessionEnded(@NonNull Session p0, int p1) {
            // onResume registers this listener for CastSession.class, so the sessions it receives
            // are cast sessions and the downcast holds.
            CastSession p0_1 = (CastSession) p0;
            // Compares by identity, so the end of some other session leaves the current one in
            // place.
            if (p0 == castSession) {
                castSession = null;
            }
            // onPrepareOptionsMenu runs again and hides the queue and settings items, because
            // castSession is now null.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionEnding(@NonNull @NotNull Session session) {
            CastSession p0 = (CastSession) session;
            // Unused
        }

        @Override
        public void onSessionResumeFailed(@NonNull @NotNull Session session, int error) {
            CastSession p0 = (CastSession) session;
            // Unused
        }

        @Override
        public void onSessionResumed(@NonNull Session p0, boolean p1) {
            CastSession p0_1 = (CastSession) p0;
            // A resumed session replaces whatever was stored, even a session that is still
            // connected.
            castSession = p0_1;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(@NonNull @NotNull Session session, @NonNull @NotNull String s) {
            CastSession p0 = (CastSession) session;
            // Unused
        }

        @Override
        public void onSessionStartFailed(@NonNull @NotNull Session session, int error) {
            CastSession p0 = (CastSession) session;
            // Unused
        }

        @Override
        public void onSessionStarted(@NonNull Session p0, @NonNull String p1) {
            CastSession p0_1 = (CastSession) p0;
            // Storing the new session before invalidating the menu makes onPrepareOptionsMenu see
            // it as connected.
            castSession = p0_1;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStarting(@NonNull Session p0) {
            CastSession p0_1 = (CastSession) p0;
            // Unused
        }

        @Override
        public void onSessionSuspended(@NonNull @NotNull Session session, int reason) {
            CastSession p0 = (CastSession) session;
            // Unused
        }
    }

    /**
     * None of these injected collaborators is assigned in this class. They must be set by
     * DownloadStatusUtil.inject before onCreate reads them.
     */
    public FavoriteRepository mediaLoader;
    public InterstitialHelper sessionHelper;
    public SharedPreferences preferences;
    public boolean isActive = false;
    public boolean isPremium = false;
    public MediaRepository repository;
    /**
     * Key and default for the preference that setYearText compares against.
     */
    public String prefKey;
    public String prefDefault;
    public VungleBanner vungleBanner;
    public boolean hasLaunched;
    public ConfigProvider dialogHelper;
    public AdView facebookAdView;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public CastContext castContext;
    public MenuItem mediaRouteItem;
    public MenuItem queueMenuItem;
    public IntroductoryOverlay introOverlay;
    public ViewModelProvider.Factory viewModelFactory;
    public SerieDetailViewModel serieViewModel;
    public Media media;
    public Series series;
    public IronSourceBannerLayout ironSourceBanner;
    public SettingsProvider appConfig;
    public MovieDetailBinding binding;
    public MaxInterstitialAd maxInterstitialAd;
    public AppConfigHolder prefsHelper;
    public CastAdapter playbackHelper;
    public CastStateListener castStateListener;
    /**
     * Not read in the shown code; the stream URL instead travels as a parameter to castStream and
     * launchPlayerAlt.
     */
    public String currentUrl;
    public CommentAdapter mediaCache;
    /**
     * Passed into every PlaybackItem that launchPlayer and launchPlayerAlt build. It is not
     * assigned here, so it is null unless set elsewhere.
     */
    public String serieUrl;
    public MaxAdView maxAdView;
    public NativeAd nativeAd;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxAd;
    public BannerView unityBanner;
    public TextView titleView;
    public ImageView posterView;
    /**
     * Holds the LinkResolver for the most recent resolvable stream. Storing it keeps the resolver
     * and its callback referenced while resolution runs, and each new resolve replaces it.
     */
    public LinkResolver videoPlayer;
    public LoginViewModel loginViewModel;
    /**
     * scheduleLoad posts its runnable only when both flags are true. isLoaded turns true at the
     * end of onCreate; isReady is not set in this class.
     */
    public boolean isLoaded;
    public boolean isReady;
    public CastSession castSession;
    /**
     * A single final instance, so onResume and onPause add and remove the same object. A fresh
     * listener on each resume could never be removed and would pile up.
     */
    public final SessionManagerListener<CastSession> sessionListener = new CastSessionListener(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first so that the injected fields read below, such as appConfig, prefsHelper and
        // viewModelFactory, are present.
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        // A deep-link URI takes priority. Its last path segment is the id loaded below, and the
        // "movie" extra is then not used for loading.
        Uri data = getIntent().getData();
        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);
        titleView = findViewById(R.id.serieTitle);
        // The title only has its animation attached, while the poster's animation is started at
        // once.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anmi_series);
        titleView.setAnimation(animation);
        posterView = findViewById(R.id.image_movie_poster);
        Animation animation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anmi_series_photo);
        posterView.startAnimation(animation2);
        // The ad SDKs are initialized and ads preloaded only when this value from prefsHelper is
        // not 1. Otherwise no network is touched in onCreate.
        if (androidx.constraintlayout.core.state.h_2.a(prefsHelper) != 1) {
            Appnext.init(this);
            Appodeal.initialize(this, appConfig.getSettings().getAppodealKey(), Appodeal.INTERSTITIAL | Appodeal.BANNER | Appodeal.REWARDED_VIDEO);
            IronSource.init(this, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            // The AppLovin interstitial loads only when its unit id is non-null and
            // EmptyChecks.hasNoItems(appConfig) is false.
            if (!(appConfig.getSettings().getApplovinInterstitialUnitId() == null || EmptyChecks.hasNoItems(appConfig))) {
                (maxInterstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), this)).loadAd();
            }
            String adType = appConfig.getSettings().getDefaultRewardedNetworkAds();
            // AppLovin's rewarded ad is preloaded only when the configured default rewarded
            // network equals the R.string.applovin text.
            if (getString(R.string.applovin).equals(adType)) {
                (maxRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardUnitId(), this)).loadAd();
            }
            // Vungle's rewarded placement loads whenever a Vungle app id is configured, and
            // AdLoadCallbackStub receives the result.
            if (appConfig.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(appConfig.getSettings().getVungleRewardPlacementName(), new AdLoadCallbackStub(this));
            }
        }
        // Without a data URI this extra must be present, because its id is read to choose what to
        // load.
        media = getIntent().getParcelableExtra("movie");
        // With the VPN check on and vpnBlocked set, this triggers the logo's click handler and
        // shows the VPN toast. The content still loads.
        if (appConfig.getSettings().getVpnCheck() == 1) {
            if (vpnBlocked) {
                binding.logoImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }
        // Created here but attached to castContext only in onResume and detached in onPause.
        castStateListener = new ValleVoCastListener(this, 0);
        castContext = CastContext.getSharedInstance(this);
        // Stays false until both observers below are registered; scheduleLoad checks it.
        isLoaded = false;
        // The loading bar is visible and the content hidden until some observer of the loaded
        // media changes them; nothing below reverts them.
        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // Both view models come from the same injected factory and are scoped to this activity.
        serieViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        // Example: for a URI ending in /series/42 the id "42" is loaded and the extra's id is
        // ignored.
        if (data != null) {
            serieViewModel.loadMedia(data.getLastPathSegment());
        } else if (media.getId() != null) {
            serieViewModel.loadMedia(media.getId());
        }
        // ValleVoObserver receives each loaded series with tag 0. It is registered before the
        // history observer, so it sees each emission first.
        serieViewModel.mediaLiveData.observe(this, new ValleVoObserver(this, 0));
        // The play button (playSeries) resumes the series' history entry, or plays its first episode without one; with
        // resume points kept on the server (resume_offline other than 1) the header shows that entry's point.
        serieViewModel.mediaLiveData.observe(this, serie -> repository.historyDao.getByIdAndType(Integer.parseInt(serie.getId()),
                "1").observe(this, history -> {
                    // The click listener is rebuilt on every history emission, so it always holds
                    // the latest entry, or null when the series has none. Each media emission also
                    // registers another history observer under this activity's lifecycle.
                    binding.filterLayout.setOnClickListener(new app.vallevo.PlayClickListener(this, serie, history, 0));
                    // The resume point is fetched only for an existing history entry when
                    // resume_offline is not 1. The result goes to ResumeProgressObserver2 with
                    // that entry.
                    if (history != null && appConfig.getSettings().getResumeOffline() != 1) {
                        repository.getResume(history.episodeTmdb, appConfig.getSettings().accessToken)
                                .g(be.a_2.b).d(jd.b_2.a()).b(new app.vallevo.ResumeProgressObserver2(this, history));
                    }
                }));
        // Set only after the observers are in place, so a runnable posted by scheduleLoad never
        // runs before they are registered.
        isLoaded = true;
        // Posts nothing unless isReady was already true at this point.
        scheduleLoad();
        // The list scrolls sideways inside scrollView. Nested scrolling is off so vertical drags
        // go to the outer scroll view.
        binding.moviesList.setHasFixedSize(true);
        binding.moviesList.setNestedScrollingEnabled(false);
        binding.moviesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.moviesList.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(this, 0), true));
        Window window = getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds.
        // The transparent color lets the header show behind the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        new CastAdapter(appConfig, this, isPremium);
        TabLayout tabLayout = binding.tabLayout;
        SerieTabSelectedListener serieTabSelectedListener = new SerieTabSelectedListener(this);

        // addOnTabSelectedListener adds the listener only once.
        tabLayout.addOnTabSelectedListener(serieTabSelectedListener);
        // The controls layout stays visible only when controlsEnabled is exactly 1; any other
        // value, including 0, hides it.
        if(appConfig.getSettings().getControlsEnabled() != 1){

            binding.controlsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The cast context gets the key first and returns true when it used a volume key for the
        // cast device. Only otherwise does normal dispatch run.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Needs both flags, so it can be called from either side and fires only once the other side is
     * done. The runnable runs on the main thread after 300 ms.
     */
    public final void scheduleLoad() {
        if (isLoaded && isReady) {
            new Handler(Looper.getMainLooper()).postDelayed(new ValleVoCastRunnable(this, 1), 300);
        }
    }

    public final void
    loadRewardedAd() {
        // Loads only when no ad is cached, so repeated calls do not stack requests. Success stores
        // the ad and failure clears it, so a later call tries again.
        if (rewardedAd == null) {
            AdRequest adRequest;
            adRequest = AdRequestProvider.createAdRequest();
            RewardedAd.load(this, appConfig.getSettings().getAdUnitIdRewarded(), adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd p0) {
                            super.onAdLoaded(p0);
                            rewardedAd = p0;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            rewardedAd = null;
                        }
                    });
        }
    }

    /**
     * Builds a PlaybackItem from the response's first item and that item's first video, and opens
     * EasyPlexMainPlayer. Empty item or video lists throw, and so does a vote average that is not
     * numeric.
     */
    public static void launchPlayer(ValleVoActivity activity, History history, PlansResponse response, Media media) {
        // Parsed before anything else. For example "7.8" becomes 7.8f, while null or "N/A" throws
        // before any intent is built.
        float rating = Float.parseFloat(response.getItems().get(0).getVoteAverage());
        String id = "";
        String name = "";
        String img = "";
        String seasonSlug = "";
        String seasonName = "";
        int episodeNumber = 0;
        // A history entry supplies the episode identity, with position as the episode number, so
        // playback resumes the last-watched episode.
        if (history != null) {
            id = history.serieId;
            name = history.getEpisodeName();
            img = history.stillPath;
            seasonSlug = history.currentSeasons;
            seasonName = history.tvHistory;
            episodeNumber = history.position;
        } else {
            MediaItem2 item = media.getSeasons().get(0).getEpisodes().get(0);
            MediaGroup group = media.getSeasons().get(0);
            id = media.getId();
            name = item.getName();
            img = item.getStillPath();
            seasonSlug = group.getSlug();
            seasonName = group.getName();
            episodeNumber = 0;
        }
        String title = response.getItems().get(0).getName();
        String genres = String.valueOf(response.getItems().get(0).getId());
        String duration = String.valueOf(response.getItems().get(0).getId());
        String poster = response.getItems().get(0).getPoster();
        String quality = response.getItems().get(0).getVideos().get(0).getQuality();
        // The first video's link is the stream URL. Other sources are reachable only through the
        // quality dialog that StreamChoiceListener2 handles.
        String drm_licence_uri = response.getItems().get(0).getVideos().get(0).getLink();
        int type = response.getItems().get(0).getVideos().get(0).getType();
        int order = response.getItems().get(0).getVideos().get(0).getOrder();
        String codec = response.getItems().get(0).getVideos().get(0).getCodec();
        String size = response.getItems().get(0).getVideos().get(0).getSize();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // Arguments are positional, so any change must match PlaybackItem.create's parameter
        // order. Here the sixth slot gets the first video's link.
        PlaybackItem movie = PlaybackItem.create(
                id,
                null,
                quality,
                "1",
                name,
                drm_licence_uri,
                poster,
                null,
                PlaybackItem.number(response.getItems().get(0).getSeasonId()),
                seasonSlug,
                duration,
                img,
                title,
                seasonName,
                episodeNumber,
                genres,
                0,
                type,
                null,
                null,
                media.getBackdropPath(),
                PlaybackItem.number(response.getItems().get(0).getIntroStart()),
                PlaybackItem.number(response.getItems().get(0).getIntroEnd()),
                activity.serieUrl,
                media.getPosterPath(),
                rating,
                codec,
                size,
                order
        );
        // The player gets the built item under "easyplex_media_key" and the full media under
        // "movie".
        intent.putExtra("easyplex_media_key", movie);
        intent.putExtra("movie", (Parcelable) media);
        activity.startActivity(intent);
    }

    /**
     * Builds the same kind of PlaybackItem, but the stream URL comes in as a parameter rather than
     * from the first video's link. The other fields come from the same response, history and media
     * values.
     */
    public static void launchPlayerAlt(ValleVoActivity activity, String url, History history, PlansResponse response, Media media) {
        String id = "";
        String name = "";
        String img = "";
        String seasonSlug = "";
        String seasonName = "";
        int episodeNumber = 0;
        if (history != null) {
            id = history.serieId;
            name = history.getEpisodeName();
            img = history.stillPath;
            seasonSlug = history.currentSeasons;
            seasonName = history.tvHistory;
            episodeNumber = history.position;
        } else {
            MediaItem2 item = media.getSeasons().get(0).getEpisodes().get(0);
            MediaGroup group = media.getSeasons().get(0);
            id = media.getId();
            name = item.getName();
            img = item.getStillPath();
            seasonSlug = group.getSlug();
            seasonName = group.getName();
            episodeNumber = 0;
        }
        String title = response.getItems().get(0).getName();
        // genres and duration both hold the item's id as text, so placing them in opposite slots
        // from launchPlayer gives the same item.
        String genres = String.valueOf(response.getItems().get(0).getId());
        String duration = String.valueOf(response.getItems().get(0).getId());
        String poster = response.getItems().get(0).getPoster();
        float rating = Float.parseFloat(response.getItems().get(0).getVoteAverage());
        String quality = response.getItems().get(0).getVideos().get(0).getQuality();
        int type = response.getItems().get(0).getVideos().get(0).getType();
        int order = response.getItems().get(0).getVideos().get(0).getOrder();
        String codec = response.getItems().get(0).getVideos().get(0).getCodec();
        String size = response.getItems().get(0).getVideos().get(0).getSize();
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        PlaybackItem movie = PlaybackItem.create(
                id,
                null,
                quality,
                "1",
                name,
                url,
                poster,
                null,
                PlaybackItem.number(response.getItems().get(0).getSeasonId()),
                seasonSlug,
                genres,
                img,
                title,
                seasonName,
                episodeNumber,
                duration,
                0,
                type,
                null,
                null,
                media.getBackdropPath(),
                PlaybackItem.number(response.getItems().get(0).getIntroStart()),
                PlaybackItem.number(response.getItems().get(0).getIntroEnd()),
                activity.serieUrl,
                media.getPosterPath(),
                rating,
                codec,
                size,
                order
        );
        intent.putExtra("easyplex_media_key", movie);
        intent.putExtra("movie", (Parcelable) media);
        activity.startActivity(intent);
    }

    /**
     * Shows only the year of a yyyy-MM-dd date. For example "2019-05-03" becomes "2019", and null
     * or blank text clears the subtitle.
     */
    @SuppressLint("SetTextI18n")
    public final void setYearText(String isoDate) throws ParseException {
        if (isoDate != null && !isoDate.trim().isEmpty()) {

            // These formats use the default locale and are lenient, so "2019-13-01" rolls over and
            // shows "2020". Text that does not start with a matching date throws ParseException to
            // the caller.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
            // A missing preference also returns prefDefault and takes this branch. finishAffinity
            // does not return early, so the year is still set.
            if (preferences.getString(prefKey, prefDefault).equals(prefDefault)) {
                finishAffinity();
            }
            Date date = isoFormat.parse(isoDate);
            String year = yearFormat.format(date);
            binding.subtitleText.setText(year);
        } else {
            binding.subtitleText.setText("");
        }
    }

    /**
     * Observes the episode streams showSourceChooser loads for a history entry. Its source and
     * quality pickers read the screen, the entry and the media from it, and cast through
     * castStream.
     */
    public abstract class EpisodeStreamCallback implements Observer2 {
        /**
         * outer and activity both refer to the enclosing activity, so code that receives this
         * callback can reach the screen through either one.
         */
        public final ValleVoActivity outer = ValleVoActivity.this;
        public final ValleVoActivity activity = ValleVoActivity.this;
        public final History history;
        public final Media media;

        public EpisodeStreamCallback(History history, Media media) {
            this.history = history;
            this.media = media;
        }

        public abstract void castStream(PlansResponse response, String url);
    }

    /** The same observer for the streams of the first episode, used when there is no history entry. */
    public abstract class SeasonStreamCallback implements Observer2 {
        public final ValleVoActivity outer = ValleVoActivity.this;
        public final ValleVoActivity activity = ValleVoActivity.this;
        public final History history;
        public final Media media;

        public SeasonStreamCallback(History history, Media media) {
            this.history = history;
            this.media = media;
        }

        public abstract void castStream(PlansResponse response, String url);
    }

    /**
     * Both branches fetch one episode's streams and handle them the same way. With history the
     * episode comes from history.episodeId; without it, from the first episode of the first
     * season.
     */
    public final void showSourceChooser(History history, Media media) {
        if (history != null) {
            SchedulerUtil.applyScheduler(repository.getEpisodeStream(
                            history.episodeId,
                            appConfig.getSettings().apiToken
                    ).subscribeOn(be.a_2.b))
                    .subscribe(new EpisodeStreamCallback(history, media) {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(@NotNull ld.b_2 d) {
                        }

                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void onNext(@NotNull Object value) {
                            PlansResponse response = (PlansResponse) value;
                            // When the server dialog is on, the user's pick decides everything,
                            // and the embed, resolvable and cast checks below are skipped for this
                            // response.
                            if (appConfig.getSettings().getServerDialogEnabled() == 1) {
                                // One label per video, in list order. The dialog passes the tapped
                                // index to StreamChoiceListener2, so index i means
                                // getVideos().get(i).
                                final String[] selectItems = new String[response.getItems().get(0).getVideos().size()];
                                for (int i = 0; i < response.getItems().get(0).getVideos().size(); i = i + 1) {
                                    selectItems[i] = String.valueOf(response.getItems().get(0).getVideos().get(i).getQuality());
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(ValleVoActivity.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(R.string.source_quality);
                                builder.setCancelable(true);
                                builder.setItems(selectItems, new StreamChoiceListener2(this, response, history, media));
                                builder.show();
                            } else if (response.getItems().get(0).getVideos().get(0).getEmbed() == 1) {
                                Intent intent = new Intent(ValleVoActivity.this, EmbedActivity.class);
                                String url = response.getItems().get(0).getVideos().get(0).getLink();
                                intent.putExtra("link", url);
                                startActivity(intent);
                            } else if (response.getItems().get(0).getVideos().get(0).getResolvable() == 1) {
                                // A new resolver per play. ValleVoPlayerHost receives this
                                // callback and the response, so the resolved result can be handled
                                // with the same entry and media.
                                videoPlayer = new LinkResolver(ValleVoActivity.this);
                                videoPlayer.callback = new ValleVoPlayerHost(this, response);
                                videoPlayer.resolve(response.getItems().get(0).getVideos().get(0).getLink());
                            } else if (castSession != null && castSession.isConnected()) {
                                String url = response.getItems().get(0).getVideos().get(0).getLink();

                                castStream(response, url);
                            } else {
                                // The fallback when nothing else applies: local playback with this
                                // history entry.
                                launchPlayer(ValleVoActivity.this, history, response, media);
                            }
                        }

                        // Builds buffered-stream MediaInfo with the stream URL as its content id
                        // and image. It then shows a popup under the header whose menu depends on
                        // the cast queue state.
                        public void castStream(@NotNull PlansResponse response, String url) {
                            // Initialize MediaMetadata
                            MediaMetadata mediaMetadata = new MediaMetadata(
                                    MediaMetadata.MEDIA_TYPE_MOVIE);

                            // Set title and subtitle
                            mediaMetadata.putString(MediaMetadata.KEY_TITLE, response.getItems().get(0).getName());
                            // The subtitle repeats the item's name, because no episode or season
                            // text is passed in.
                            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, response.getItems().get(0).getName());

                            // Add WebImage
                            mediaMetadata.addImage(
                                    new WebImage(
                                            Uri.parse(url)));

                            // Initialize MediaInfo
                            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                    .setMetadata(mediaMetadata)
                                    .build();

                            // Get the cast context and the SessionManager
                            CastContext castContext = CastContext.getSharedInstance(ValleVoActivity.this);

                            CastSession currentCastSession = castContext.getSessionManager().getCurrentCastSession();

                            if (currentCastSession != null && currentCastSession.isConnected()) {
                                // Initialize the remoteClient
                                RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();

                                // Check if the remoteMediaClient is not null, return if it is
                                if (remoteMediaClient == null) {
                                    AppLogger.logger("ValleVoActivity").log("showQueuePopup(): null RemoteMediaClient");
                                    return;
                                }

                                // Check the queue to get the queue count
                                CastQueueManager castQueueManager = CastQueueManager.getInstance(ValleVoActivity.this);

                                PopupMenu popup = new PopupMenu(ValleVoActivity.this, binding.headerLayout);

                                MenuInflater inflater = popup.getMenuInflater();
                                int res;

                                // The attached menu is used only when the queue manager is not
                                // detached and holds at least one item. An empty queue gets the
                                // detached menu.
                                if (!castQueueManager.detached && castQueueManager.getCount() != 0) {
                                    res = R.menu.popup_add_to_queue;
                                } else {
                                    res = R.menu.detached_popup_add_to_queue;
                                }

                                inflater.inflate(res, popup.getMenu());
                                // The click listener receives this callback, the built media info
                                // and the remote client, so the selected action can act on that
                                // client.
                                popup.setOnMenuItemClickListener(new n_2(this, mediaInfo, remoteMediaClient));
                                popup.show();
                            } else {
                                AppLogger.logger("ValleVoActivity").log("showQueuePopup(): not connected to a cast device");
                                return;
                            }
                        }

                        // Errors are ignored, so a failed stream fetch ends with no dialog, player
                        // or message.
                        @Override
                        public void onError(@NotNull Throwable error) {
                        }
                    });
        } else {

            // toString on this Integer throws if the episode id is null. The fallback also needs
            // at least one season with one episode.
            Integer movie_id = media.getSeasons().get(0).getEpisodes().get(0).getId();

            SchedulerUtil.applyScheduler(repository.getEpisodeStream(movie_id.toString(), appConfig.getSettings().apiToken).subscribeOn(be.a_2.b))
                    .subscribe(new SeasonStreamCallback(history, media) {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onSubscribe(@NotNull ld.b_2 d) {
                        }

                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void onNext(@NotNull Object value) {
                            PlansResponse response = (PlansResponse) value;
                            if (appConfig.getSettings().getServerDialogEnabled() == 1) {
                                final String[] selectItems = new String[response.getItems().get(0).getVideos().size()];
                                for (int i = 0; i < response.getItems().get(0).getVideos().size(); i = i + 1) {
                                    selectItems[i] = String.valueOf(response.getItems().get(0).getVideos().get(i).getQuality());
                                }
                                AlertDialog.Builder builder = new AlertDialog.Builder(ValleVoActivity.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(R.string.source_quality);
                                builder.setCancelable(true);
                                builder.setItems(selectItems, new StreamChoiceListener2(this, response, history, media));
                                builder.show();
                            } else if (response.getItems().get(0).getVideos().get(0).getEmbed() == 1) {
                                String url = response.getItems().get(0).getVideos().get(0).getLink();
                                Intent intent = new Intent(ValleVoActivity.this, EmbedActivity.class);
                                intent.putExtra("link", url);
                                startActivity(intent);
                            } else if (response.getItems().get(0).getVideos().get(0).getResolvable() == 1) {
                                videoPlayer = new LinkResolver(ValleVoActivity.this);
                                // Same path as the history branch, but the resolved link is
                                // handled by ValleVoHost.
                                videoPlayer.callback = new ValleVoHost(this, response);
                                videoPlayer.resolve(response.getItems().get(0).getVideos().get(0).getLink());
                            } else if (castSession != null && castSession.isConnected()) {
                                String url = response.getItems().get(0).getVideos().get(0).getLink();

                                castStream(response, url);
                            } else {
                                // history is null here, so launchPlayer uses the same
                                // first-episode fallback.
                                launchPlayer(ValleVoActivity.this, history, response, media);
                            }
                        }

                        public void castStream(@NotNull PlansResponse response, String url) {
                            // Initialize MediaMetadata
                            MediaMetadata mediaMetadata = new MediaMetadata(
                                    MediaMetadata.MEDIA_TYPE_MOVIE);

                            // Set title and subtitle
                            mediaMetadata.putString(MediaMetadata.KEY_TITLE, response.getItems().get(0).getName());
                            mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, response.getItems().get(0).getName());

                            // Add WebImage
                            mediaMetadata.addImage(
                                    new WebImage(
                                            Uri.parse(url)));

                            // Initialize MediaInfo
                            MediaInfo mediaInfo = new MediaInfo.Builder(url)
                                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                                    .setMetadata(mediaMetadata)
                                    .build();

                            // Get the cast context and the SessionManager
                            CastContext castContext = CastContext.getSharedInstance(ValleVoActivity.this);

                            CastSession currentCastSession = castContext.getSessionManager().getCurrentCastSession();

                            if (currentCastSession != null && currentCastSession.isConnected()) {
                                // Initialize the remoteClient
                                RemoteMediaClient remoteMediaClient = currentCastSession.getRemoteMediaClient();

                                // Check if the remoteMediaClient is not null, return if it is
                                if (remoteMediaClient == null) {
                                    AppLogger.logger("ValleVoActivity").log("showQueuePopup(): null RemoteMediaClient");
                                    return;
                                }

                                // Check the queue to get the queue count
                                CastQueueManager castQueueManager = CastQueueManager.getInstance(ValleVoActivity.this);

                                PopupMenu popup = new PopupMenu(ValleVoActivity.this, binding.headerLayout);

                                MenuInflater inflater = popup.getMenuInflater();
                                int res;

                                if (!castQueueManager.detached && castQueueManager.getCount() != 0) {
                                    res = R.menu.popup_add_to_queue;
                                } else {
                                    res = R.menu.detached_popup_add_to_queue;
                                }

                                inflater.inflate(res, popup.getMenu());
                                popup.setOnMenuItemClickListener(new n_2(this, mediaInfo, remoteMediaClient));
                                popup.show();
                            } else {
                                AppLogger.logger("ValleVoActivity").log("showQueuePopup(): not connected to a cast device");
                                return;
                            }
                        }

                        @Override
                        public void onError(@NotNull Throwable error) {
                        }
                    });
        }
    }

    /**
     * Shows a non-cancelable, full-screen dialog pinned to the bottom. Back and outside taps do
     * nothing, so only its own buttons can dismiss it.
     */
    public final void showSubscribeDialog(History history, Media media) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        // The dialog's window attributes are copied into params and adjusted below. The last call
        // receives the close button and these params.
        WindowManager.LayoutParams params = x_2.a(0, dialog.getWindow());
        d0_2.a(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        View goPro = dialog.findViewById(R.id.text_view_go_pro);
        goPro.setOnClickListener(new MultiClickListener(this, dialog));
        View watchAds = dialog.findViewById(R.id.view_watch_ads_to_play);
        // The watch-ads handler gets the history entry, the media and the dialog, so it can act on
        // this playback request and close the dialog.
        watchAds.setOnClickListener(new CommentAdClickListener(this, history, media, dialog));
        c0_2.a(dialog, 21, dialog.findViewById(R.id.bt_close), params);
    }

    /**
     * Removes any intro overlay already shown. If the cast button is visible, it posts
     * ValleVoCastRunnable with tag 0 to run after one second on the main thread.
     */
    public final void hideCastOverlay() {
        if (Objects.nonNull(introOverlay)) {
            introOverlay.remove();
        }
        // mediaRouteItem is null until onCreateOptionsMenu runs, which is why this method is
        // called only after that field is set.
        if (mediaRouteItem != null && mediaRouteItem.isVisible()) {
            new Handler(Looper.getMainLooper()).postDelayed(new ValleVoCastRunnable(this, 0), 1000);

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);
        // Connects the menu item to the cast route button; the returned item is what
        // hideCastOverlay checks for visibility.
        mediaRouteItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        // Stored so that onResume can update queue visibility without waiting for a menu rebuild.
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        hideCastOverlay();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        // Returns true for every item, including unknown ones, so none of them reaches the
        // superclass's handling.
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad object is released and its field nulled, so a later release attempt skips it.
        if (maxAdView != null) {
            SpecialsBridge.maxAdViewDestroy(maxAdView);
            maxAdView = null;
        }
        if(maxAd != null){

            // Destroying maxAd goes through maxNativeAdLoader, so the loader must be set whenever
            // maxAd is.
            maxNativeAdLoader.destroy(maxAd);
            maxAd = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Drops whatever banner views were added to the top container before binding is released.
        binding.topBanner.removeAllViews();
        binding.topBanner.removeAllViewsInLayout();
        if (unityBanner != null) {
            unityBanner.destroy();
            unityBanner = null;
        }
        if (rewardedAd != null) {
            rewardedAd = null;
        }
        if (facebookAdView != null) {
            facebookAdView.destroy();
            facebookAdView = null;
        }
        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        com.bumptech.glide.c_2.c(this).b();
        // Cleared before super.onDestroy; any code that touches binding after this point gets a
        // null reference.
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Removes the same listener objects that onResume added. Cast events that arrive while
        // paused are therefore missed, and onResume makes up for them.
        castContext.removeCastStateListener(castStateListener);
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_show_queue);
        // The queue item is shown only while a connected session is stored. This runs after each
        // invalidateOptionsMenu call from CastSessionListener.
        item.setVisible(castSession != null && castSession.isConnected());
        // Show the settings menu if connected to a cast device.
        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings);
        settingsMenuItem.setVisible(castSession != null && castSession.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        // The language is applied before anything else, including the cast registration below.
        AppUtils.applyLanguage(appConfig.getSettings().getLanguage(), this);
        castContext.addCastStateListener(castStateListener);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // Events from while the activity was paused were not received, so a missing or
        // disconnected session is refreshed from the session manager.
        if (castSession == null || !castSession.isConnected()) {
            castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        }
        // The menu may not exist yet on the first resume, so the stored item is null-checked
        // before its visibility is set.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        if (appConfig.getSettings().getVpnCheck() == 1) {
            if (vpnBlocked) {
                binding.logoImage.performClick();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }
        // The sniffer check ignores settings. finishAffinity does not return early, so the
        // remaining checks and super.onResume still run.
        if (snifferAppInfo != null) {
            AppUtils.showToast(getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }
        // The root check applies only when rootDetection is exactly 1.
        if (appConfig.getSettings().getRootDetection() == 1) {
            if (rootAppInfo != null) {
                AppUtils.showToast(getApplicationContext(), getString(R.string.root_warning));
                finishAffinity();
            }
        }
        // Unlike the VPN check earlier in this method, this one finishes the task. The toast still
        // shows, since finishing does not stop this method.
        if (appConfig.getSettings().getVpnCheck() == 1) {
            if (vpnBlocked) {
                finishAffinity();
                AppUtils.showToast(getApplicationContext(), getString(R.string.vpn_message));
            }
        }
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the system bars each time the window regains focus, for example after a dialog or
        // popup closes.
        if (hasFocus) {
            AppUtils.hideSystemBars(this, true, 0);
        }
    }
}
