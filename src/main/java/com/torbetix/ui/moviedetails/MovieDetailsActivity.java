/*
 * Shows one movie's detail screen and sends the user from it to playback, downloads, casting or a
 * subscription offer. onCreate starts several ad SDKs and preloads a rewarded ad for the
 * configured network. It then reads the movie from the intent or a deep link, asks
 * MovieDetailViewModel to load it and lets MovieDetailObserver handle the result. onResume runs
 * security checks and reloads resume data through loadMovieDetails on every resume. playMedia
 * picks a video entry and routes it to an embed screen, the link resolver, the cast device, the
 * external-player dialog or saveHistoryAndPlay. The castSession field is kept current by
 * CastSessionListener, registered in onResume and removed in onPause, and is read by the menu and
 * every play path.
 */
package com.torbetix.ui.moviedetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.x_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.bumptech.glide.Glide;
import com.torbetix.R;
import com.torbetix.data.local.entity.Download;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.base.BaseActivity;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;
import com.torbetix.ui.player.cast.settings.CastPreference;
import com.torbetix.ui.viewmodels.LoginViewModel;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.safedk.android.internal.special.SpecialsBridge;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;

import app.constants.AppConstants;
import decoration.GridSpacingDecoration;

import repository.FavoriteRepository;
import repository.MediaRepository;

import app.databinding.SeriesDetailsBaseBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.ads2.AdRequestProvider;
import app.ads2.SchedulerUtil;
import app.ads2.PlayerDialogHelper;
import app.ads2.WatchUrlHelper;
import app.ads2.OptionClickListener;
import app.ads2.EmptyChecks;
import app.ads2.LiveDataFactory;
import app.ads2.MovieDetailBinder;

import org.jetbrains.annotations.NotNull;

import app.comments.CommentAdapter;

import app.media.actions.ActionClickListener;

import config.AppConfigHolder;
import config.ConfigProvider;
import settings.SettingsProvider;

import detailhelpers.MovieDetailObserver;
import app.moviedetails.ads.MovieTabSelectedListener;
import app.moviedetails.ads.CastOverlayListener;
import app.moviedetails.ads.IntroOverlayTask;
import app.moviedetails.ads.DialogClickHandler;
import app.moviedetails.ads.DialogButtonClickListener;
import detailhelpers.WatchAdsClickListener;
import app.moviedetails.ads.VungleLoadListener;

import app.genres.MultiClickListener;

import app.playservices.PlayServicesChecker;

import app.ui.download.CastAdapter;
import app.ui.download.DownloadAdapter;
import app.download.actions.DownloadHandler;

import resolver.LinkResolver;

import app.episodes.EpisodeItem;

import quality.QualityOption;

import startup.DownloadStatusUtil;

/**
 * Activity that displays movie details, with the options to
 * watch online and to download.
 */

public class MovieDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_MODE = 0;
    /**
     * Parcelable taken from the "movie" extra; when there is no deep link, its id drives both the
     * first load in onCreate and every reload in onResume, so it must be present then.
     */
    public Media movie;
    public MediaRepository detailRepository;
    public SeriesDetailsBaseBinding binding;
    public MovieDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    public CastContext castContext;
    /**
     * Null while nothing is being cast; CastSessionListener sets and clears it, onResume picks up
     * an existing session, and play paths cast only when it is non-null and connected.
     */
    public CastSession castSession;
    /**
     * Set in onCreateOptionsMenu; showCastOverlay posts the intro overlay only while this item
     * exists and is visible.
     */
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    public Download download;
    public FavoriteRepository userProfile;
    public StartAppAd startAppAd;
    public RewardedAd rewardedAd;
    public String genreName;
    /**
     * Replaced by showDownloadsDialog and by saveHistoryAndPlay each time they run, so it holds
     * whichever entry was built last.
     */
    public History history;
    public boolean vpnDetected;
    /**
     * Set only when the activity was opened with a data URI; onBackPressed then also starts
     * BaseActivity.
     */
    public boolean hasDeepLink = false;
    public boolean isLoading;
    public MaxInterstitialAd interstitialAd;
    public MaxRewardedAd applovinRewardedAd;
    public boolean isFirstLaunch;
    public RewardedVideo appnextVideo;
    public IntroductoryOverlay castOverlay;
    public Uri dataUri;
    public MaxNativeAdLoader nativeAdLoader;
    public NativeAd nativeAd;
    public VungleBanner vungleBanner;
    public IronSourceBannerLayout bannerLayout;
    public boolean rewardedRequested = false;
    public boolean isAdShown = false;
    public CastStateListener castStateListener;
    public SharedPreferences preferences;
    public MaxAdView maxAdView;
    /**
     * Key and fallback value for the preferences lookup in showReleaseYear.
     */
    public String prefKey, prefDefault;
    public SettingsProvider appConfig;
    public ViewModelProvider.Factory viewModelFactory;
    public CountDownTimer countDownTimer;
    @Nullable
    public ApplicationInfo snifferInfo, rootedInfo;
    public MaxAd maxAd;
    public AppConfigHolder userSession;
    public boolean adsEnabled = false;
    public ConfigProvider playerSettings;
    public CastAdapter castAdapter;
    public DownloadHandler downloadHandler;
    public CommentAdapter commentAdapter;
    public CommentAdapter ratingHelper;
    /**
     * The LiveData last handed out by trackResume, kept so this activity's observers can be
     * detached from it before a new source is observed.
     */
    private LiveData<?> resumeSource;
    /**
     * A single final instance, so the listener added in onResume is the same object removed in
     * onPause.
     */
    public final SessionManagerListener<CastSession> castSessionListener = new CastSessionListener();

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent ev) {
        // The cast context gets the key event first so it can handle volume keys; if Play Services
        // was unavailable castContext is null and the event goes straight to the default handling.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(ev)) || super.dispatchKeyEvent(ev);
    }

    /**
     * Keeps castSession in step with the cast framework and calls invalidateOptionsMenu so
     * onPrepareOptionsMenu re-evaluates the queue and settings items; a failed start shows a
     * toast.
     */
    public class CastSessionListener implements SessionManagerListener {
        @Override
        public void onSessionStarted(@NotNull Session session, @NotNull String s) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumed(@NotNull Session session, boolean b) {
            castSession = (CastSession) session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionSuspended(@NotNull Session session, int i) {
            final CastSession castSession = (CastSession) session;
        }

        @Override
        public void onSessionEnded(@NotNull Session session, int i) {
            final CastSession endedSession = (CastSession) session;
            // Clears the field only when the ended session is the one held, so a newer session
            // stored meanwhile is not dropped.
            if (endedSession == MovieDetailsActivity.this.castSession) {
                MovieDetailsActivity.this.castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NotNull Session session, int i) {
            final CastSession castSession = (CastSession) session;
        }

        @Override
        public void onSessionStarting(@NotNull Session session) {
            final CastSession castSession = (CastSession) session;
        }

        @Override
        public void onSessionStartFailed(@NotNull Session session, int i) {
            final CastSession castSession = (CastSession) session;
            AppUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionEnding(@NotNull Session session) {
            final CastSession castSession = (CastSession) session;
        }

        @Override
        public void onSessionResuming(@NotNull Session session, @NotNull String s) {
            final CastSession castSession = (CastSession) session;

        }
    }

    /**
     * Requests a Google rewarded ad only when none is held; the callback arrives later and stores
     * the ad on success, while a failure leaves the field null so a later call tries again.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = AdRequestProvider.createAdRequest();

            // Use the string ID from settings
            RewardedAd.load(
                    this,
                    appConfig.getSettings().getAdUnitIdRewarded(),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            rewardedAd = null;
                        }
                    });
        }
    }


    /**
     * Shows only the year of a yyyy-MM-dd date, for example "2021-07-14" becomes "2021"; null,
     * empty or blank input clears the text, and a string that does not parse throws ParseException
     * to the caller.
     */
    public final void showReleaseYear(String stringDate) throws ParseException {
        if (stringDate != null && !stringDate.trim().isEmpty()) {
            // Handle the case where the date is not null
            SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdfOutput = new SimpleDateFormat("yyyy");

            // finishAffinity only asks the task to finish, so the date below is still parsed and
            // shown in that case.
            if (preferences.getString(prefKey, prefDefault).equals(prefDefault)) {
                finishAffinity();
            }
            Date date = sdfInput.parse(stringDate);
            binding.genreText.setText(sdfOutput.format(date));
        } else {
            // Handle the case where the date is null
            binding.genreText.setText("");
        }
    }

    /**
     * Opens a non-cancelable bottom dialog listing the movie's entries in a DownloadAdapter; the
     * adapter's fields are filled directly and then notifyDataSetChanged is called.
     */
    public final void showDownloadsDialog(Media movie) {

        Dialog selectPlayerDialog = new Dialog(MovieDetailsActivity.this);
        selectPlayerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectPlayerDialog.setContentView(R.layout.dialog_downloads_list);
        selectPlayerDialog.setCancelable(false);

        WindowManager.LayoutParams lp = x_2.a(0, selectPlayerDialog.getWindow());
        d0_2.a(selectPlayerDialog, lp);
        // The returned params are then forced to full width and height and anchored to the bottom;
        // they are applied only after show(), once the dialog window is laid out.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        RecyclerView rv_movies_genres = selectPlayerDialog.findViewById(R.id.rv_movies_genres);
        TextView selectepisode = selectPlayerDialog.findViewById(R.id.movietitle);
        // Rebuilds the shared history entry for this movie with its id in both id slots and null
        // as the last argument.
        history = new History(movie.getId(), movie.getId(), movie.getType(), movie
                .getTitle(), movie.getBackdropPath(), null);
        DownloadAdapter mAdapter = new DownloadAdapter();
        selectepisode.setText(movie.getTitle());

        // A setting of 1 lists the movie's separate download entries; any other value reuses its
        // streaming video entries.
        if (appConfig.getSettings().getSeparateDownload() == 1) {
            List<EpisodeItem> epi = movie.getDownloads();
            Download download = this.download;
            MediaRepository repo = detailRepository;
            SettingsProvider prefManager = appConfig;
            mAdapter.items = epi;
            mAdapter.download = download;
            mAdapter.context = MovieDetailsActivity.this;
            mAdapter.media = movie;
            mAdapter.loader = repo;
            mAdapter.session = prefManager;
            mAdapter.notifyDataSetChanged();
        } else {
            List<EpisodeItem> epi = movie.getVideos();
            Download download = this.download;
            MediaRepository repo = detailRepository;
            SettingsProvider prefManager = appConfig;
            mAdapter.items = epi;
            mAdapter.download = download;
            mAdapter.context = MovieDetailsActivity.this;
            mAdapter.media = movie;
            mAdapter.loader = repo;
            mAdapter.session = prefManager;
            mAdapter.notifyDataSetChanged();
        }


        rv_movies_genres.setLayoutManager(new GridLayoutManager(MovieDetailsActivity.this, 3));
        rv_movies_genres.setLayoutManager(new LinearLayoutManager(MovieDetailsActivity.this, RecyclerView.VERTICAL, true));
        // Spacing decoration sized for three columns with a zero-dp gap.
        rv_movies_genres.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(MovieDetailsActivity.this, 0), true));
        rv_movies_genres.setAdapter(mAdapter);

        selectPlayerDialog.show();

        // Applied after show(), because attributes set earlier would be overwritten when the
        // window is shown.
        selectPlayerDialog.getWindow().setAttributes(lp);

        // Hands the dialog, its close button and the params to PlayerDialogHelper with code 20;
        // the other dialogs in this class pass 18 and 21.
        PlayerDialogHelper.showDialogWithPlayerClick(selectPlayerDialog, 20, selectPlayerDialog.findViewById(R.id.bt_close), lp);
    }

    @SuppressLint("SetTextI18n")
    public final void loadMovieDetails(String movieId) {

        binding.commentsProgress.setVisibility(View.VISIBLE);
        if (appConfig.getSettings().getResumeOffline() == 1) {
            // movieId must be numeric here; a non-numeric id makes Integer.parseInt throw
            // NumberFormatException.
            trackResume(detailRepository.getResumeByMovieId(Integer.parseInt(movieId)))
                    .observe(this, new MovieDetailObserver(this, 1));
        } else {
            MovieDetailsActivity.this.binding.commentsProgress.setVisibility(View.VISIBLE);
            MovieDetailViewModel vm = MovieDetailsActivity.this.viewModel;
            ld.a_2 disposables = vm.compositeDisposable;
            MediaRepository repository = vm.mediaRepository;
            String apiKey = vm.tokenManager.getToken().getAccessToken();
            // Builds the remote resume request with the user's access token and applies the
            // scheduler from SchedulerUtil.
            kd.h_2 resumeFlowable = SchedulerUtil.applyScheduler(
                    repository.apiService.getResumeById(movieId, apiKey).g(be.a_2.b));
            MutableLiveData<Resume> resumeData = vm.resumeLiveData;
            // Binds the request into resumeLiveData through MovieDetailBinder and registers it
            // with the view model's disposables, so the result arrives through the LiveData
            // observed on the next line.
            MovieDetailBinder.bindMovieDetail(vm, 4, resumeFlowable, LiveDataFactory.create(resumeData, resumeData, 21), disposables);
            trackResume(this.viewModel.resumeLiveData).observe(MovieDetailsActivity.this, new MovieDetailObserver(this, 2));
        }
    }

    /**
     * Detaches every observer this activity holds on the previous source before returning the new
     * one; for example, on a second onResume the first resume LiveData stops reporting, so only
     * one MovieDetailObserver per source stays active.
     */
    private <T> LiveData<T> trackResume(LiveData<T> source) {
        if (resumeSource != null) {
            resumeSource.removeObservers(this);
        }
        resumeSource = source;
        return source;
    }

    /**
     * Starts playback of a movie; with the server-selection setting at 1 the user picks a server
     * from a dialog handled by DialogClickHandler, otherwise the first video entry (index 0) is
     * used.
     */
    public void playMedia(Media movie) {
        int video_player = 0;

        if (appConfig.getSettings().getServerDialogSelection() == 1) {
            // One label per video entry, taken from its server name, in list order, so the
            // dialog's item index matches the video index.
            String[] s = new String[movie.getVideos().size()];
            while (video_player < movie.getVideos().size()) {
                s[video_player] = movie.getVideos().get(video_player).getServer();
                video_player++;
            }

            AlertDialog.Builder alert = new AlertDialog
                    .Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
            alert.setTitle(getString(R.string.select_qualities));
            alert.setCancelable(true);
            alert.setItems(s, new DialogClickHandler(MovieDetailsActivity.this, movie));
            alert.show();
        } else {

            // Header and user agent go into static AppConstants fields and are written only when
            // non-empty, so values left by an earlier video remain otherwise.
            if (movie.getVideos().get(video_player).getHeader() != null && !movie.getVideos().get(video_player).getHeader().isEmpty()) {
                AppConstants.header = movie.getVideos().get(video_player).getHeader();
            }

            if (movie.getVideos().get(video_player).getUserAgent() != null && !movie.getVideos().get(video_player).getUserAgent().isEmpty()) {
                AppConstants.userAgent = movie.getVideos().get(video_player).getUserAgent();
            }

            // An embed value of 1 opens EmbedActivity with the raw link under the "link" extra; a
            // supported-hosts value of 1 sends the link through the resolver instead.
            if (movie.getVideos().get(video_player).getEmbed() == 1) {
                String url = movie.getVideos().get(video_player).getLink();
                Intent intent = new Intent(MovieDetailsActivity.this, EmbedActivity.class);
                intent.putExtra("link", url);
                safedkStartActivity(this, intent);
            } else if (movie.getVideos().get(video_player).getSupportedHosts() == 1) {
                fetchQualities(movie, video_player, movie.getVideos().get(video_player));
            } else {
                // While a cast session is connected, the movie goes to the cast device's queue (its menu
                // at the play button) instead of a local player.
                if (castSession != null && castSession.isConnected()) {
                    AppUtils.castMedia(this, movie, null, movie.getVideos().get(video_player).getLink(), binding.playButton);
                } else {
                    // An external-players setting of 1 lets the user choose a player in the stream
                    // dialog; otherwise the history is saved and playback recorded directly.
                    if (appConfig.getSettings().getExternalPlayers() == 1) {
                        String url = movie.getVideos().get(video_player).getLink();
                        showStreamDialog(movie, video_player, url, movie.getVideos().get(video_player));
                    } else {
                        String url = movie.getVideos().get(video_player).getLink();
                        saveHistoryAndPlay(movie, video_player, url, movie.getVideos().get(video_player));
                    }

                }
            }
        }

    }

    /**
     * Bottom dialog offering either the paid plan (MultiClickListener) or watching ads to play
     * (WatchAdsClickListener), which receives the movie and adsEnabled.
     */
    public final void showSubscribeDialog(Media movie, boolean adsEnabled) {
        Dialog subscriptionDialog = new Dialog(MovieDetailsActivity.this);
        subscriptionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        subscriptionDialog.setContentView(R.layout.dialog_subscribe);
        subscriptionDialog.setCancelable(false);

        WindowManager.LayoutParams lp = x_2.a(0, subscriptionDialog.getWindow());
        d0_2.a(subscriptionDialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        subscriptionDialog.findViewById(R.id.text_view_go_pro)
                .setOnClickListener(new MultiClickListener(MovieDetailsActivity.this, subscriptionDialog));

        subscriptionDialog.findViewById(R.id.view_watch_ads_to_play)
                .setOnClickListener(new WatchAdsClickListener(MovieDetailsActivity.this, movie, adsEnabled, subscriptionDialog));

        PlayerDialogHelper.showDialogWithPlayerClick(subscriptionDialog, 18, subscriptionDialog.findViewById(R.id.bt_close), lp);
    }

    /**
     * Removes any overlay still shown, then posts IntroOverlayTask to the main looper with no
     * delay, so it runs after the current work (such as menu creation) has finished.
     */
    public final void showCastOverlay() {
        if (castOverlay != null) {
            castOverlay.remove();
        }
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new IntroOverlayTask(MovieDetailsActivity.this, 0), 0);
        }

    }

    /**
     * Records the playback through AppUtils, then builds and saves a History entry for the movie
     * through the view model.
     */
    public final void saveHistoryAndPlay(Media movie, int downloadQuality, String url, EpisodeItem episode) {
        AppUtils.recordPlayback(this, movie, url,
                episode.getServer(), genreName, episode);

        // genreName ends as the name of the last genre in the list; an empty list leaves the
        // previous value in place.
        for (Genre genre : movie.getGenres()) {
            genreName = genre.getName();
        }
        history = new History(movie.getId(), movie.getId(), movie.getType(), movie
                .getTitle(), movie.getBackdropPath(),
                null);
        // Needs a logged-in user, because getUser() is dereferenced directly.
        history.setUserId(userSession.getUser()
                .getId());
        // The stored link comes from the video entry at the given index, not from the url
        // argument, so a resolved url is not what history keeps.
        history.link = movie.getVideos().get(downloadQuality).getLink();
        history.typeHistory = "0";
        history.setTmdbId(movie.getId());
        history.externalId = movie.getImdbExternalId();
        history.setPosterPath(movie.getPosterPath());
        history.setVoteAverage(movie.getVoteAverage());
        history.setReleaseDate(movie.getReleaseDate());
        history.mediaGenre = genreName;
        history.setPremium(movie.getPremium());

        // The view model persists the entry; this method does not start a player itself.
        viewModel.saveHistory(history);
    }


    @Override
    public void onBackPressed() {
        // super finishes the activity first; for deep links BaseActivity is then started.
        super.onBackPressed();
        if (hasDeepLink) {
            Intent intent = new Intent(MovieDetailsActivity.this, BaseActivity.class);
            safedkStartActivity(this, intent);
        }
    }

    /**
     * DownloadStatusUtil is initialised before super.onCreate; every later binding access relies
     * on the content view set further down.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        DownloadStatusUtil.init(this);
        super.onCreate(savedInstanceState);
        int initState = AppUtils.initState;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        AppUtils.setStatusBar(this, true, Color.TRANSPARENT);

        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);

        // With the VPN check enabled and a VPN flagged, a click on the backdrop image is simulated
        // and a warning toast is shown.
        if (appConfig.getSettings().getVpnCheck() == 1 && vpnDetected) {
            binding.backdropImage.performClick();
            AppUtils.showToast(getApplicationContext(),
                    getString(R.string.vpn_message));
        }
        Appnext.init(this);
        String appodealAppKey = appConfig.getSettings().getAppodealAppKey();
        // The three ad types are combined with bitwise OR into one Appodeal initialisation.
        Appodeal.initialize(this, appodealAppKey, Appodeal.INTERSTITIAL | Appodeal.REWARDED_VIDEO | Appodeal.BANNER);
        IronSource.init(this, appConfig.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);


        // The AppLovin interstitial is created and preloaded only when its unit id is set and
        // EmptyChecks.hasNoItems reports false.
        if (appConfig.getSettings().getApplovinInterstitialUnitId() != null && !EmptyChecks.hasNoItems(appConfig)) {
            interstitialAd = new MaxInterstitialAd(appConfig.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }

        // The configured network name is compared with string resources; a name matching none of
        // the four loads no rewarded ad here.
        String adNetwork = appConfig.getSettings().getDefaultRewardedNetworkAds();

        if (getString(R.string.applovin).equals(adNetwork)) {
            applovinRewardedAd = MaxRewardedAd.getInstance(appConfig.getSettings().getApplovinRewardUnitId(), this);
            applovinRewardedAd.loadAd();
        } else if (getString(R.string.appnext).equals(adNetwork)) {
            appnextVideo = new RewardedVideo(this, appConfig.getSettings().getAppnextPlacementId());
            appnextVideo.loadAd();
        } else if (getString(R.string.vungle).equals(adNetwork)) {
            Vungle.loadAd(appConfig.getSettings().getVungleRewardPlacementName(), new VungleLoadListener(this));
        } else if (getString(R.string.ironsource).equals(adNetwork)) {
            IronSource.loadRewardedVideo();
        }

        // Cast objects are created only with Play Services present; otherwise castContext stays
        // null, which dispatchKeyEvent tolerates.
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castStateListener = new CastOverlayListener(this, 0);
            castContext = CastContext.getSharedInstance(this);
        }
        movie = getIntent().getParcelableExtra("movie");
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        loginViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        isLoading = false;
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.detailsScroll.setVisibility(View.GONE);
        binding.infoLayout.setVisibility(View.GONE);
        dataUri = getIntent().getData();

        // For a deep link the last path segment serves as both slug and numeric id, for example
        // ".../42" gives slug "42" and id 42; a non-numeric segment throws NumberFormatException.
        if (dataUri != null) {
            // Extract slug and ID from deep link
            viewModel.setSlug(dataUri.getLastPathSegment());
            viewModel.setMovieId(Integer.parseInt(dataUri.getLastPathSegment()));
            viewModel.loadMovie(Integer.parseInt(dataUri.getLastPathSegment()));
            hasDeepLink = true;
        } else if (movie.getId() != null) {
            viewModel.setSlug(movie.getId());
            viewModel.setMovieId(Integer.parseInt(movie.getId()));
            viewModel.loadMovie(Integer.parseInt(movie.getId()));
        }


        // Observer kind 0 handles the loaded movie detail; the list and info layouts hidden above
        // wait for this result.
        viewModel.movieDetail.observe(MovieDetailsActivity.this,
                new MovieDetailObserver(this, 0));

        // The Google rewarded ad is requested only when its unit id is configured.
        if (appConfig.getSettings().getAdUnitIdRewarded() != null) loadRewardedAd();

        if (appConfig.getSettings().getEnableFooter() != 1) {
            binding.footerLayout.setVisibility(View.GONE);
        }

        binding.commentsRecycler.setVisibility(View.VISIBLE);

        // Tab changes in the season tabs are handled by MovieTabSelectedListener with this
        // activity.
        binding.seasonTabs.addOnTabSelectedListener(new MovieTabSelectedListener(MovieDetailsActivity.this));
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showCastOverlay();

        return true;
    }

    @Override
    public void onDestroy() {

        if (appnextVideo != null) {
            appnextVideo.destroy();
            appnextVideo = null;
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }

        if (maxAdView != null) {
            SpecialsBridge.maxAdViewDestroy(maxAdView);
            maxAdView = null;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // maxAd is released through nativeAdLoader, so that loader must be set whenever maxAd is.
        if (maxAd != null) {
            nativeAdLoader.destroy(maxAd);
            maxAd = null;
        }

        binding.bannerLayout.removeAllViews();
        binding.bannerLayout.removeAllViewsInLayout();

        if (vungleBanner != null) {
            vungleBanner.destroyAd();
            vungleBanner = null;
        }

        if (startAppAd != null) {
            startAppAd = null;
        }

        if (applovinRewardedAd != null) {
            applovinRewardedAd = null;
        }

        // All three Appodeal ad types started in onCreate are destroyed here.
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
        Glide.get(this).clearMemory();


        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_settings) {
            safedkStartActivity(this, new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            safedkStartActivity(this, new Intent(this, QueueListViewActivity.class));
        }

        return true;
    }

    @Override
    public void onPause() {
        // Uses the same Play Services check as onResume, so listeners are removed only where they
        // were added.
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(
                    castSessionListener, CastSession.class);
        }
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem showQueueItem = menu.findItem(R.id.action_show_queue);
        showQueueItem.setVisible(castSession != null && castSession.isConnected());

        MenuItem settingsMenuItem = menu.findItem(R.id.action_settings);
        settingsMenuItem.setVisible(castSession != null && castSession.isConnected());

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        AppUtils.applyTheme(appConfig.getSettings().getThemeMode(), this);
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(
                    castSessionListener, CastSession.class);

            // A session that was started while this activity was paused is picked up from the
            // session manager.
            if (castSession == null || !castSession.isConnected()) {
                castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            }
        }

        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }

        if (appConfig.getSettings().getVpnCheck() == 1 && vpnDetected) {
            binding.backdropImage.performClick();
            AppUtils.showToast(getApplicationContext(),
                    getString(R.string.vpn_message));

        }

        // finishAffinity closes the whole task, not just this activity.
        if (snifferInfo != null) {
            AppUtils.showToast(getApplicationContext(),
                    getString(R.string.sniffer_message));
            finishAffinity();
        }
        if (appConfig.getSettings().getRootDetection() == 1 && rootedInfo != null) {
            AppUtils.showToast(getApplicationContext(),
                    getString(R.string.root_warning));
            finishAffinity();
        }

        // The id comes from the deep link's last path segment when there is one, otherwise from
        // the intent's movie.
        if (dataUri != null) {
            loadMovieDetails(dataUri.getLastPathSegment());
        } else {
            loadMovieDetails(movie.getId());
        }

        super.onResume();
        IronSource.onResume(this);
    }

    /**
     * Bottom dialog offering VLC, MX Player and web cast (DialogButtonClickListener kinds 0, 1 and
     * 2) or the in-app player (ActionClickListener, which also gets the quality index).
     */
    public final void showStreamDialog(Media movie, int movieQuality, String urlWatch, EpisodeItem quality) {
        Dialog mBottomSheetDialog = new Dialog(MovieDetailsActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setContentView(R.layout.dialog_bottom_stream);
        mBottomSheetDialog.setCancelable(false);

        WindowManager.LayoutParams lp = x_2.a(0, mBottomSheetDialog.getWindow());
        d0_2.a(mBottomSheetDialog, lp);
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = mBottomSheetDialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = mBottomSheetDialog.findViewById(R.id.mxPlayer);
        LinearLayout easyPlex = mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = mBottomSheetDialog.findViewById(R.id.webCast);

        vlc.setOnClickListener(new DialogButtonClickListener(MovieDetailsActivity.this, urlWatch, movie, quality, mBottomSheetDialog, 0));
        mxPlayer.setOnClickListener(new DialogButtonClickListener(MovieDetailsActivity.this, urlWatch, movie, quality, mBottomSheetDialog, 1));
        webCast.setOnClickListener(new DialogButtonClickListener(MovieDetailsActivity.this, urlWatch, movie, quality, mBottomSheetDialog, 2));
        easyPlex.setOnClickListener(new ActionClickListener(MovieDetailsActivity.this, movie, movieQuality, urlWatch, quality, mBottomSheetDialog));

        mBottomSheetDialog.show();
        mBottomSheetDialog.getWindow().setAttributes(lp);

        PlayerDialogHelper.showDialogWithPlayerClick(mBottomSheetDialog, 21, mBottomSheetDialog.findViewById(R.id.bt_close), lp);
    }

    /** The resolved qualities of a movie's link, handed to the quality list (OptionClickListener kind 3). */
    public abstract class ItemB implements LinkResolver.DownloadItemHolder {
        /**
         * Gives code that holds only the callback, such as OptionClickListener, a way back to the
         * activity.
         */
        public final MovieDetailsActivity outer = MovieDetailsActivity.this;
    }

    /**
     * Resolves a hosted link into playable qualities and then casts, offers players or saves
     * history just as playMedia does for direct links.
     */
    public final void fetchQualities(final Media movie, final int movieQuality, final EpisodeItem quality) {
        LinkResolver resolver = new LinkResolver(this);
        // The resolver URLs are static fields on LinkResolver, so an override set here stays in
        // effect for later resolvers until replaced; defaultUrl is reset on every call.
        if (appConfig.getSettings().getResolverUrl() != null && !WatchUrlHelper.hasNoWatchUrl(appConfig)) {
            LinkResolver.overrideUrl = appConfig.getSettings().getResolverUrl();
        }
        LinkResolver.defaultUrl = AppConstants.defaultResolverUrl;
        resolver.callback = new ItemB() {
            @Override
            public void onLinksResolved(ArrayList<QualityOption> links, boolean multiQuality) {
                if (!links.isEmpty()) {
                    Log.d("Dsad", links.get(0).url);
                }

                // With several qualities the user picks one from a dialog whose item order matches
                // the links list; OptionClickListener receives this callback object along with the
                // links and the index.
                if (multiQuality) {
                    // url, filename
                    if (!links.isEmpty()) {

                        CharSequence[] s = new CharSequence[links.size()];
                        int i = 0;
                        while (i < links.size()) {
                            s[i] = links.get(i).quality;
                            i++;
                        }
                        AlertDialog.Builder alert = new AlertDialog.Builder(MovieDetailsActivity.this, R.style.MyAlertDialogTheme);
                        alert.setTitle(MovieDetailsActivity.this.getString(R.string.select_qualities));
                        alert.setCancelable(true);
                        alert.setItems(s, new OptionClickListener(this, movie, links, movieQuality, quality));
                        alert.show();
                    } else {
                        AppUtils.showToast(getApplicationContext(), "NULL");
                    }

                } else {
                    // The single-quality path takes the first link; an empty list only shows a toast.
                    if (links.isEmpty()) {
                        AppUtils.showToast(getApplicationContext(), "NULL");
                        return;
                    }
                    final String url = links.get(0).url;
                    // save history then play
                    if (castSession != null && castSession.isConnected()) {
                        AppUtils.castMedia(MovieDetailsActivity.this, movie, null, url, binding.playButton);
                    } else {
                        if (appConfig.getSettings().getExternalPlayers() == 1) {

                            // The stream dialog gets the video entry at movieQuality, while the
                            // direct path below passes the quality argument.
                            showStreamDialog(movie, movieQuality, url, movie.getVideos().get(movieQuality));
                        } else {
                            saveHistoryAndPlay(movie, movieQuality, url, quality);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                // Any resolver failure shows the same toast as an empty result.
                AppUtils.showToast(getApplicationContext(), "NULL");
            }
        };

        // Called after the callback is assigned, so the results have a receiver.
        resolver.resolve(quality.getLink());
    }

    /**
     * Logs a fixed message, then starts the activity; a null intent does nothing after the log.
     * Static, so listener classes holding an activity can call it.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
