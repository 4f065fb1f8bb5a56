/*
 * Runs the main player screen: a chosen movie, series episode or anime episode becomes a
 * PlaybackItem that prepareAndPlay starts, after which the saved resume point is sought, subtitles
 * are fetched and watch history is recorded. The current item is kept both in
 * playerManager.currentItem and in the PlayerViewState from getController(). Most methods read the
 * type, ids and names from that controller, so it is updated before those steps run. setupPlayer
 * must run first, since it installs playerEngine, whose player the play paths use, into
 * playerManager. Episode starts pass a premium and watch-ads gate, and hosted links are resolved
 * through LinkResolver first.
 */
package com.torbetix.ui.player.activities;

import app.playback.listeners.AdsController;
import com.torbetix.data.model.MediaSource;
import app.ads.EpisodeAdapter;
import app.ads.EpisodeListAdapter;
import app.ads.EpisodesAdapter;
import app.ads.LiveTvAdapter;
import app.ads.MediaAdapter;
import app.ads.MediaListAdapter;
import app.ads.MediaListAdapter2;
import app.ads.MediaListAdapter3;
import app.ads.PlayerHost;
import app.ads.ServerAdapter;
import app.ads.StreamAdapter;

import adsources.AdSourceConfig;
import adsources.AdSourceLoader;

import adstates.AdBreakMarker;
import adstates.AdSlotMarker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.core.state.h_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;

import bindings.ControllerViewBinding;

import app.player.callbacks.PlayerActionClickListener;
import app.player.callbacks.LiveDataObserver;
import callbacks.MediaLinkCallback;
import app.player.callbacks.MultiCallback;
import app.player.callbacks.PlayerDialogClickListener;
import app.player.callbacks.PlayerSourceClickListener;
import app.player.callbacks.WatchlistActionTask;
import app.player.callbacks.ProgressSaveRunnable;
import app.player.callbacks.ServerClickListener;
import app.player.callbacks.StringMatchPredicate;

import com.applovin.exoplayer2.event.d0_2;
import com.applovin.exoplayer2.event.x_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.torbetix.EasyPlexApp;
import com.torbetix.R;
import com.torbetix.data.local.entity.Download;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.player.views.UIControllerView;
import com.torbetix.ui.viewmodels.PlayerViewModel;
import com.torbetix.util.AppUtils;
import com.torbetix.util.SubtitleDownloadTask;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;

import helpers.ActivityHelper;
import app.constants.AppConstants;

import controller.AdEventListener;
import controller.PlayerEventBus;

import dataloaders.MediaDataCache;
import dataloaders.MediaDataLoader;

import app.moviedetails.ads.DialogClickHandler;
import details.UserHelper;

import engine.PlayerComponents;
import engine.PlayerEngine;


import errors.PlaybackErrorHandler;

import app.ads2.DialogUtil;
import app.ads2.EmptyChecks;
import app.ads2.IntParser;
import app.ads2.MediaActionClickListener;
import app.ads2.ObservableHelper;
import app.ads2.StreamChoiceListener2;
import app.ads2.TitleHelper;
import app.ads2.WatchUrlHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.IntStream;

import app.player.listeners.ControllerAnimationListener;

import manager.PlayerManager;

import org.jetbrains.annotations.NotNull;

import overlays.OverlayController;

import app.model3.PlaybackItem;

import playerevents.PlayerEvent;
import playerevents.PlayerState;

import app.model.PlayerViewState;
import adscheduling.AdScheduler;
import config.AppConfigHolder;
import config.ConfigProvider;

import repository.AnimeRepository;
import repository.MediaRepository;

import quality.QualityOption;

import resolver.LinkResolver;

import plans.PlansResponse;

import settings.PlayerSettingsMenu;
import settings.SpeedOptionListener;
import app.tracks.TrackSelectionDialog;
import settings.WebViewGuard;

import startup.DownloadStatusUtil;

import app.player.subtitles.DispatchCallback;
import app.player.subtitles.StoragePathHelper;

import app.subtitles.SearchResultItem;
import app.subtitles.SubtitleItem;

/**
 * Acts as its own PlayerHost, since playbackListener starts as this, and as the dismiss listener
 * the track selection dialog gets. setupPlayer also puts it into playerComponents as both host and
 * listener. The AdEventListener methods near the end have empty bodies, so ad events cause no
 * action in this class.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements AdEventListener, PlayerHost,
        DialogInterface.OnDismissListener {
    public static final int NO_VALUE = 0;
    public String pendingTitle;
    public LiveTvAdapter downloadHelper;
    public MaxInterstitialAd maxInterstitialAd;
    public MediaListAdapter3 launchHelper;
    public EpisodeListAdapter playerPresenter;
    /**
     * Only cancelled and set to null here: by playEpisode after every episode choice, and by
     * onBackPressed. Both check it for null first, so an unset timer is fine.
     */
    public CountDownTimer resumeTimer;
    /**
     * The PlaybackItem last built by playMedia, playMovie, the episode paths or the subtitle
     * paths. It is passed straight to prepareAndPlay or updateMediaSource, which copy it into
     * playerManager.currentItem.
     */
    public PlaybackItem currentRequest;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by playMedia and playMovie from the media's genres. The loop overwrites it on each pass,
     * so it ends as the last genre: Action then Drama gives Drama. An empty list leaves the
     * previous value in place.
     */
    public String genreName;
    /**
     * Created anew by each showPlayerOptions call; onBackPressed cancels it and drops the
     * reference.
     */
    public BottomSheetDialog bottomSheetDialog;
    public StartAppAd startAppAd;
    /**
     * Overwritten by recordHistory, saveWatchProgress and the direct branch of playSeriesEpisode.
     * Each fills it just before scheduling a ProgressSaveRunnable with its own mode number.
     */
    public History history;
    /**
     * Filled only by the resumeOffline branches of saveResumePosition, right before
     * ProgressSaveRunnable mode 0 (movie) or mode 1 (episode) is scheduled.
     */
    public Resume resume;
    /**
     * The "from_download" intent extra, read once in onCreate. saveResumePosition also saves watch
     * history only when this is non-null, non-empty and not "yes".
     */
    public String fromDownload;
    public InterstitialAd interstitialAd;
    /**
     * A fresh LinkResolver is made for every hosted link in playMedia, playAnimeEpisode and
     * playSeriesEpisode, replacing any earlier one; onBackPressed drops it.
     */
    public LinkResolver qualityPicker;
    /**
     * The player parts below are built with the activity and wired together in setupPlayer.
     * playerManager.engine is assigned there, and prepareAndPlay and updateMediaSource reach the
     * player only through it.
     */
    public PlayerManager playerManager = new PlayerManager();
    /**
     * Holds the player, the views and a start position. saveResumePosition writes startPosition,
     * while prepareAndPlay and onNewIntent reset it to C.TIME_UNSET.
     */
    public PlayerEngine playerEngine = new PlayerEngine();
    public AdSourceLoader adSourceLoader = new AdSourceLoader();
    public AdSourceConfig adSourceConfig = new AdSourceConfig();
    public MediaDataLoader mediaDataLoader = new MediaDataLoader();
    public MediaDataCache mediaDataCache = new MediaDataCache();
    public PlaybackErrorHandler errorHandler = new PlaybackErrorHandler();
    public PlayerComponents playerComponents = new PlayerComponents();
    public PlayerEventBus eventBus = new PlayerEventBus();
    public PlayerSettingsMenu settingsMenu = new PlayerSettingsMenu();
    /**
     * Hidden by playEpisode and playEpisodeDirect only in the branch where the controller's
     * premium value and h_2.a(authManager) are both 1.
     */
    public OverlayController adOverlay = new OverlayController();
    public SharedPreferences.Editor editor;
    public PlayerViewState sessionData;
    /**
     * Serves resume reads (getResume, getResumeById), remote resume saves (saveResume), the movie
     * details and episode subtitle calls, and the openSubsApi searches in loadSubtitles.
     */
    public MediaRepository repository;
    public AnimeRepository localRepository;
    public StreamAdapter adsController;
    public EpisodeAdapter controllerHolder;
    public EpisodesAdapter episodesAdapter;
    public ServerAdapter serverAdapter;
    public MediaListAdapter adsHelper;
    public MediaListAdapter2 webController;
    public MediaAdapter resetHelper;
    /**
     * Cleared by playMedia at its start and set through setLoading.
     */
    public boolean isLoading = false;
    /**
     * Passed to h_2.a in the episode gates and to UserHelper.getUserId for the remote resume
     * calls. The offline resume saves call authManager.getUserInfo().getId() directly, so
     * getUserInfo() must be non-null there.
     */
    public AppConfigHolder authManager;
    /**
     * Obtained in onCreate from ViewModelProvider with viewModelFactory, so the same instance is
     * returned for this activity across configuration changes.
     */
    public PlayerViewModel playerViewModel;
    /**
     * Java runs field initializers in declaration order, so playerManager is already built when
     * AdScheduler receives it. Moving this line above playerManager would hand it null.
     */
    public AdScheduler playerListener = new AdScheduler(playerManager);
    public boolean adsInitialized;
    public ConfigProvider configProvider;
    /**
     * Every ObservableHelper.subscribe call in this class passes this holder, and onBackPressed
     * calls its c() before the last history save.
     */
    public final ld.a_2 disposables = new ld.a_2(0);
    /**
     * Set in createControllerView to true unless serieFlag is "1"; onCreate sets isQualityMenuOpen
     * to its negation.
     */
    public boolean isMovie = false;
    public int retryCount = 0;
    /**
     * Starts as this activity. The subtitle callbacks cast it back to EasyPlexMainPlayer to call
     * hideLoadingDialog(true), and onBackPressed sets it to null.
     */
    public PlayerHost playbackListener = this;
    public final MutableLiveData<String> queryLiveData = new MutableLiveData<>();
    /**
     * Placeholders are enabled, with page size, prefetch distance and initial load hint all set to
     * 6; the configuration below uses 4 for each.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setEnablePlaceholders(true)
            .setPageSize(6).setPrefetchDistance(6).setInitialLoadSizeHint(6).build();
    public final PagedList.Config smallPagingConfig = new PagedList.Config.Builder().setEnablePlaceholders(true)
            .setPageSize(4).setPrefetchDistance(4).setInitialLoadSizeHint(4).build();

    /**
     * Decides whether a series episode may start. The checks run in order and the first match
     * wins. An episode with no videos shows the no-stream notice. A premium item with
     * h_2.a(authManager) equal to 1 hides the ad overlay and plays. Watch-ads mode on a
     * non-premium item with h_2.a equal to 0 opens the unlock dialog. A free item then plays when
     * watch-ads mode is off or h_2.a is 1; anything else shows the premium notice. postion must be
     * a valid index into results.getEpisodes().
     */
    public static void playEpisode(EasyPlexMainPlayer easyPlexMainPlayer,
                                   PlansResponse results, int postion) {
        // getVideos() may be null or empty; both count as no stream. The notice is skipped while
        // the activity is finishing.
        if (results.getEpisodes().get(postion).getVideos() == null
                || results.getEpisodes().get(postion).getVideos().isEmpty()) {
            if (!easyPlexMainPlayer.isFinishing()) {
                ActivityHelper.showNoStreamAvailable(easyPlexMainPlayer);
            }
        } else if (((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 1
                &&
                h_2.a(easyPlexMainPlayer.authManager) == 1) {
            // The overlay is hidden only in this branch; the other play branches leave it as it
            // is.
            easyPlexMainPlayer.adOverlay.hide();
            easyPlexMainPlayer.playSeriesEpisode(results, postion);
        } else if (easyPlexMainPlayer.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() != 1
                && h_2.a(easyPlexMainPlayer.authManager) == 0) {
            // Example: premium 0, watch-ads setting 1 and h_2.a 0 land here. The dialog's
            // watch-ads row receives the same results and postion.
            easyPlexMainPlayer.showWatchToUnlockDialog(results, postion);
        } else if (easyPlexMainPlayer.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 0) {
            // Reached only when the unlock branch did not match, so a free item with watch-ads
            // mode off plays at once.
            easyPlexMainPlayer.playSeriesEpisode(results, postion);
        } else if (h_2.a(easyPlexMainPlayer.authManager) == 1
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 0) {
            // Example: premium 0, watch-ads setting 1 and h_2.a 1 skip the unlock branch and play
            // here.
            easyPlexMainPlayer.playSeriesEpisode(results, postion);
        } else {
            if (!easyPlexMainPlayer.isFinishing()) {
                // Reached, for example, by a premium item (premium 1) when h_2.a is 0, or by a
                // premium value other than 0 or 1 when the watch-ads setting is 0.
                ActivityHelper.showPremiumRequired(easyPlexMainPlayer);
            }
        }
        // Runs after every branch, including the two notices, so any pending resume countdown
        // stops once an episode is chosen.
        if (easyPlexMainPlayer.resumeTimer != null) {
            easyPlexMainPlayer.resumeTimer.cancel();
            easyPlexMainPlayer.resumeTimer = null;
        }
    }

    /**
     * The same gate as playEpisode, with the checks in the same order. Its play branches start
     * playAnimeEpisode instead, and it leaves resumeTimer alone.
     */
    public static void playEpisodeDirect(EasyPlexMainPlayer easyPlexMainPlayer, PlansResponse results,
                                         int postion) {
        if (results.getEpisodes().get(postion).getVideos() == null
                || results.getEpisodes().get(postion).getVideos().isEmpty()) {
            if (!easyPlexMainPlayer.isFinishing()) {
                ActivityHelper.showNoStreamAvailable(easyPlexMainPlayer);
            }
        } else if (((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 1
                &&
                h_2.a(easyPlexMainPlayer.authManager) == 1) {
            easyPlexMainPlayer.adOverlay.hide();
            easyPlexMainPlayer.playAnimeEpisode(results, postion);
        } else if (easyPlexMainPlayer.settingsManager.getSettings().getWatchAdsToUnlock() == 1
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() != 1
                && h_2.a(easyPlexMainPlayer.authManager) == 0) {
            easyPlexMainPlayer.showWatchToUnlockDialog(results, postion);
        } else if (easyPlexMainPlayer.settingsManager.getSettings().getWatchAdsToUnlock() == 0
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 0) {
            easyPlexMainPlayer.playAnimeEpisode(results, postion);
        } else if (h_2.a(easyPlexMainPlayer.authManager) == 1
                && ((PlayerViewState) easyPlexMainPlayer.getController()).getPremium().intValue() == 0) {
            easyPlexMainPlayer.playAnimeEpisode(results, postion);
        } else {
            if (!easyPlexMainPlayer.isFinishing()) {
                ActivityHelper.showPremiumRequired(easyPlexMainPlayer);
            }
        }
    }

    /**
     * Switches playback to another media item. It closes the episode list, then either asks which
     * server to use or takes the first video. By that video's flags, it opens the video in
     * EmbedActivity, resolves it through LinkResolver, or builds a movie PlaybackItem and plays
     * it. The direct path reads index 0 of media.getVideos(), so it needs at least one entry.
     */
    public static void playMedia(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        easyPlexMainPlayer.isLoading = false;
        // Saving comes first because saveResumePosition and recordHistory read the ids and type
        // from the controller, which still describes the item being left. After prepareAndPlay
        // they would describe the new one.
        easyPlexMainPlayer.saveResumePosition();
        easyPlexMainPlayer.recordHistory();
        if (easyPlexMainPlayer.binding.episodesContainer.getVisibility() == View.VISIBLE) {
            easyPlexMainPlayer.binding.episodesContainer.setVisibility(View.GONE);
        }
        // A setting of 1 lets the user pick any of the videos; any other value goes straight to
        // video 0.
        if (easyPlexMainPlayer.settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] items = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                // Each row reads server, a spaced dash, then language, for example "Server 2 -
                // FR"; row i is built from video i.
                items[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(easyPlexMainPlayer, R.style.MyAlertDialogTheme);
            builder.setTitle(easyPlexMainPlayer.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The chosen row goes to DialogClickHandler together with media. This method does
            // nothing further after showing the dialog.
            builder.setItems(
                    items,
                    new DialogClickHandler(easyPlexMainPlayer, media));
            builder.show();
        } else {
            // Video 0 supplies the link, the server name (later passed in the quality slot) and
            // the token for every direct path below.
            String video_url = media.getVideos().get(0).getLink();
            String video_quality = media.getVideos().get(0).getServer();
            int media_token = media.getVideos().get(0).getToken();
            for (Genre genre : media.getGenres()) {
                easyPlexMainPlayer.genreName = genre.getName();
            }
            // Embedded videos bypass this player: EmbedActivity receives the link under "link",
            // and this activity keeps its current item.
            if (media.getVideos().get(0).getEmbed() == 1) {
                Intent videoPlayerDirect = new Intent(easyPlexMainPlayer, EmbedActivity.class);
                videoPlayerDirect.putExtra("link", video_url);
                startActivitySafely(easyPlexMainPlayer, videoPlayerDirect);

            } else if (media.getVideos().get(0).getSupportedHosts() == 1) {

                // Hosted links are resolved first. The result goes to MediaLinkCallback together
                // with media, the server name and the token.
                easyPlexMainPlayer.qualityPicker = new LinkResolver(easyPlexMainPlayer);
                if (easyPlexMainPlayer.settingsManager.getSettings().getResolverKey() != null) {
                    // overrideUrl and defaultUrl are static, so every LinkResolver shares them.
                    // When the resolver key is null or WatchUrlHelper.hasNoWatchUrl is true,
                    // overrideUrl keeps whatever an earlier call stored.
                    if (!WatchUrlHelper.hasNoWatchUrl(easyPlexMainPlayer.settingsManager)) {
                        LinkResolver.overrideUrl = TitleHelper.resolveTitle(easyPlexMainPlayer.settingsManager,
                                easyPlexMainPlayer.qualityPicker);
                    }
                }
                // defaultUrl is reset to AppConstants.RESOLVER_KEY on every hosted resolve,
                // whatever overrideUrl holds.
                LinkResolver.defaultUrl = AppConstants.RESOLVER_KEY;
                easyPlexMainPlayer.qualityPicker.callback = new MediaLinkCallback(easyPlexMainPlayer, media,
                        video_quality, media_token);
                easyPlexMainPlayer.qualityPicker.resolve(video_url);

            } else {
                // Media type "0" marks a movie. prepareAndPlay, saveResumePosition, recordHistory
                // and loadSubtitles use it to pick their movie branches. The id is passed as text
                // in both of the first two slots. The recap values are read from the controller
                // rather than from media.
                easyPlexMainPlayer.currentRequest = PlaybackItem.create(
                        String.valueOf(media.getId()),
                        String.valueOf(media.getId()),
                        video_quality,
                        "0",
                        media.getTitle(),
                        video_url,
                        media.getPosterPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        media.getPremium(),
                        media_token,
                        null,
                        media.getImdbExternalId(),
                        media.getBackdropPath(),
                        ((PlayerViewState) easyPlexMainPlayer.getController()).getHasRecap(),
                        ((PlayerViewState) easyPlexMainPlayer.getController()).getSkipRecapStartIn(),
                        easyPlexMainPlayer.genreName,
                        null,
                        media.getVoteAverage(),
                        media.getVideos().get(0).getDrmUuid(),
                        media.getVideos().get(0).getDrmLicenseUri(),
                        media.getVideos().get(0).getDrm()
                );

                // prepareAndPlay records the item in playerManager and in the controller before
                // seeking and loading subtitles, so those steps see this movie.
                easyPlexMainPlayer.prepareAndPlay(easyPlexMainPlayer.currentRequest);

            }
        }
    }

    /**
     * Starts video 0 of a movie directly, with no server dialog, embed or resolver check and
     * without saving the item being left. media.getVideos() must be non-empty.
     */
    public final void playMovie(Media media) {

        if (binding.episodesContainer.getVisibility() == View.VISIBLE) {
            binding.episodesContainer.setVisibility(View.GONE);
        }
        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }
        String fileUrl = media.getPosterPath();

        // Unlike playMedia, the id goes in as getId() returns it, and the second slot and the
        // backdrop slot are null. The recap values come from media itself.
        currentRequest = PlaybackItem.create(
                media.getId(),
                null,
                media.getVideos().get(0).getServer(),
                "0",
                media.getTitle(),
                media.getVideos().get(0).getLink(),
                fileUrl,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                media.getPremium(),
                media.getVideos().get(0).getToken(),
                null,
                media.getImdbExternalId(),
                null,
                media.getHasRecap(),
                media.getSkipRecapStartIn(),
                genreName,
                null,
                media.getVoteAverage(),
                media.getVideos().get(0).getDrmUuid(),
                media.getVideos().get(0).getDrmLicenseUri(),
                media.getVideos().get(0).getDrm()
        );
        prepareAndPlay(currentRequest);
    }

    /**
     * Seeks a series episode to its saved point. The offline path parses the episode id as int,
     * which throws for a non-numeric id, and hands off to LiveDataObserver with 12. The online
     * path seeks to 0 on error.
     */
    public final void seekToSavedPositionSeries() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getResumeById(Integer.parseInt(((PlayerViewState) getController()).getEpisodeId()))
                    .observe(this, new LiveDataObserver(this, 12));
        } else {
            repository.getResume(((PlayerViewState) getController()).getEpisodeId(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onError(@NotNull Throwable e) {
                    player.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;

                    // A saved point is used only when it belongs to this episode id and to this
                    // device. A record for another id, or from another device, starts the episode
                    // at 0.
                    if (resume.getTmdb() != null
                            && resume.getTmdb().equals(((PlayerViewState) getController()).getEpisodeId())
                            && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {

                        // A saved point equal to the full duration restarts the episode. For
                        // example, saved 2700000 ms with a duration of 2700000 seeks to 0, while a
                        // saved 1200000 seeks to 1200000.
                        if (resume.getResumePosition().intValue() == player.getDuration()) {
                            player.seekTo(0L);
                        } else {
                            player.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Shows the watch-to-unlock sheet for one episode. The method only initializes the ad library
     * and builds the dialog; the chosen action runs in the click listeners it installs.
     */
    public final void showWatchToUnlockDialog(PlansResponse results,
                                              int postion) {
        // Appodeal is initialized with the key from settings on every call, before the finishing
        // check, so this runs even when no dialog is shown.
        Appodeal.initialize(this, settingsManager.getSettings().getAppodealKey(), 3);
        if (!this.isFinishing()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps leave it open.
            dialog.setCancelable(false);
            // layoutParams comes from x_2.a(0, dialog.getWindow()) and is passed to d0_2.a; the
            // lines below change that same object.
            WindowManager.LayoutParams layoutParams = x_2.a(0, dialog.getWindow());
            d0_2.a(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the sheet sizes to its content and
            // sits at the bottom of the window.
            layoutParams.width = -2;
            layoutParams.height = -2;

            // The watch-ads row gets results, postion and the dialog itself.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new MediaActionClickListener(this, results, postion, dialog));
            // The go-pro row uses PlayerDialogClickListener with mode 0 and the dialog.
            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new PlayerDialogClickListener(this, dialog, 0));
            // Shows the dialog through DialogUtil, with mode 13, the close button and the adjusted
            // layoutParams.
            DialogUtil.showDialogOnClick(dialog, 13, dialog.findViewById(
                    R.id.bt_close), layoutParams);

        }
    }

    public void hideProgressBar(boolean hide) {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Fetches and applies subtitles for the current item, only when the autoSubstitles setting is
     * 1. With the "Opensubs" option it searches by IMDb id for movies (type "0"), and by series
     * id, IMDb id and season for every other type. Otherwise it asks the app's API for the movie,
     * series episode or anime episode, following the controller's media type. Every branch runs
     * its request on the io scheduler and handles the result on the main thread.
     */
    public final void loadSubtitles() {
        if (settingsManager.getSettings().getAutoSubstitles() == 1) {
            // Read once, before any request, from "subs_default_lang", with English when unset.
            // The episode search and the app-API predicates use this value; the movie search reads
            // the same preference again inside onNext.
            final String defaultLang = preferences
                    .getString("subs_default_lang", "English");
            // getDefaultSubstitleOption() must be non-null, as equals is called on it. Any value
            // other than "Opensubs" uses the app's API.
            if (settingsManager.getSettings().getDefaultSubstitleOption()
                    .equals("Opensubs")) {

                if ("0".equals(((PlayerViewState) getController()).getMediaType())) {
                    repository.openSubsApi.searchByImdb(((PlayerViewState) getController()).getImdbId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubtitleZipObserver() {
                        @SuppressLint("ClickableViewAccessibility")
                        @Override
                        public void onError(@NotNull Throwable e) {
                            // Any failure of the movie search ends in this short toast; the
                            // episode search below fails silently.
                            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onNext(Object o) {
                            // A result is kept only if it has a download link, format exactly
                            // "srt", part count "1", a hash, and a language equal to the preferred
                            // one. The checks are nested, so each later getter is reached only
                            // after the earlier checks passed.
                            List<SearchResultItem> fetchedSubtitlesList = (List<SearchResultItem>) o;
                            String langCode = preferences
                                    .getString("subs_default_lang", "English");
                            List<SearchResultItem> filteredSubtitlesList = new ArrayList<>();
                            for (SearchResultItem subtitle : fetchedSubtitlesList) {
                                if (subtitle.getDownloadLink() != null) {
                                    if (subtitle.getFormat() != null) {
                                        if (!subtitle.getFormat().isEmpty()) {
                                            if (subtitle.getFormat().equals("srt")) {
                                                if (subtitle.getPartCount() != null) {
                                                    if (subtitle.getPartCount().equals("1")) {
                                                        if (subtitle.getHash() != null) {

                                                            // getLanguage() must be non-null here, since equals
                                                            // is called on it. The comparison is case-sensitive,
                                                            // so "english" does not match "English".
                                                            if (subtitle.getLanguage().equals(langCode)) {

                                                                String language = subtitle.getLanguage();
                                                                String format = subtitle.getEncoding();
                                                                String downloadURL = subtitle.getDownloadLink();
                                                                String fileName = subtitle.getFileName();
                                                                // Each match adds two entries, a copy with only id,
                                                                // language, file name and link, then the
                                                                // original. The list therefore holds pairs, and
                                                                // index 0 is always the trimmed copy of the first
                                                                // match. For example, 3 matches give 6 entries.
                                                                SearchResultItem filteredSubtitleItem = new SearchResultItem(
                                                                        subtitle.getId(),
                                                                        language,
                                                                        fileName,
                                                                        downloadURL);
                                                                filteredSubtitlesList.add(filteredSubtitleItem);
                                                                filteredSubtitlesList.add(subtitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // An empty list, when nothing matched, leaves the subtitles untouched
                            // and shows nothing.
                            if (!filteredSubtitlesList.isEmpty()) {
                                StringBuilder destinationURL = new StringBuilder();
                                // StoragePathHelper builds the download target from this activity
                                // and the "/subs.zip" suffix; the empty builder is only its input.
                                destinationURL = new StringBuilder(StoragePathHelper.buildPath(
                                        EasyPlexMainPlayer.this,
                                        destinationURL,
                                        "/subs.zip"));

                                // Inside this anonymous observer, this is the observer, not the
                                // activity. DispatchCallback and DispatchRunnable therefore
                                // receive the observer, which carries owner and outer.
                                SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask
                                        (destinationURL.toString(), new DispatchCallback(this, filteredSubtitlesList));

                                // Index 0 is the trimmed copy of the first match, so only that
                                // link is downloaded, while the callback gets the whole paired
                                // list.
                                subtitleDownloadTask.execute(filteredSubtitlesList.get(0).getDownloadLink());
                                ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                // The list goes to DispatchRunnable on the main looper after 3000
                                // ms, a fixed delay that does not check whether the download has
                                // finished.
                                new Handler(Looper.getMainLooper()).postDelayed(
                                        new androidx.browser.trusted.DispatchRunnable(this, filteredSubtitlesList), 3000L);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

                } else {
                    // Searched by the series' TMDb id, IMDb id and season number for every type
                    // other than "0", so anime items also take this route.
                    repository.openSubsApi.searchEpisode(((PlayerViewState) getController()).getSerieTmdb(),
                                    ((PlayerViewState) getController()).getImdbId(),
                                    ((PlayerViewState) getController()).getSeasonNumber())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubtitleListObserver() {
                                @Override
                                public void onNext(Object o) {
                                    List<SearchResultItem> fetchedSubtitlesList = (List<SearchResultItem>) o;
                                    List<SearchResultItem> filteredSubtitlesList = new ArrayList<>();
                                    for (SearchResultItem subtitle : fetchedSubtitlesList) {
                                        // contains() uses SearchResultItem's equals, so a result
                                        // equal to one already added is skipped.
                                        if (!filteredSubtitlesList.contains(subtitle)) {
                                            if (subtitle.getDownloadLink() != null) {
                                                if (subtitle.getFormat() != null) {
                                                    if (!subtitle.getFormat().isEmpty()) {
                                                        if (Objects.equals(subtitle.getFormat(), "srt")) {
                                                            if (subtitle.getPartCount() != null) {
                                                                if (subtitle.getPartCount().equals("1")) {
                                                                    if (subtitle.getHash() != null) {
                                                                        // Compared with the defaultLang captured at the
                                                                        // start of loadSubtitles, under the same
                                                                        // case-sensitive rule as the movie filter.
                                                                        if (subtitle.getLanguage().equals(defaultLang)) {
                                                                            String language = subtitle.getLanguage();
                                                                            String format = subtitle.getEncoding();
                                                                            String downloadURL = subtitle.getDownloadLink();
                                                                            String fileName = subtitle.getFileName();
                                                                            SearchResultItem filteredSubtitleItem = new SearchResultItem(subtitle.getId(), language, fileName, downloadURL);
                                                                            filteredSubtitlesList.add(filteredSubtitleItem);
                                                                            filteredSubtitlesList.add(subtitle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!filteredSubtitlesList.isEmpty()) {
                                        StringBuilder destinationURL = new StringBuilder();
                                        destinationURL = new StringBuilder(StoragePathHelper.buildPath(EasyPlexMainPlayer.this, destinationURL, "/subs.zip"));
                                        SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(destinationURL.toString(), new DispatchCallback(this, filteredSubtitlesList));
                                        subtitleDownloadTask.execute(filteredSubtitlesList.get(0).getDownloadLink());
                                        ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                        // The same hand-off as the movie search, but
                                        // DispatchRunnable waits 5000 ms instead of 3000.
                                        new Handler(Looper.getMainLooper()).postDelayed(
                                                new androidx.browser.trusted.DispatchRunnable(this, filteredSubtitlesList), 5000L);
                                    }
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {

                                }

                                @Override
                                public void onComplete() {

                                }

                                // Failures of the episode search are ignored, so no toast appears.
                                @SuppressLint("ClickableViewAccessibility")
                                @Override
                                public void onError(@NotNull Throwable e) {

                                }
                            });
                }
            } else {
                // The app's own API: "0" fetches the movie's details, "1" the series episode's
                // subtitles and "anime" the anime episode's subtitles. Any other type requests
                // nothing.
                String mediaType = ((PlayerViewState) getController()).getMediaType();
                if ("0".equals(mediaType)) {
                    repository.getMovie(((PlayerViewState) getController()).getMediaId(), settingsManager.getSettings().apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubtitleFileObserver() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public void onNext(@NotNull Object o) {
                            Media media = (Media) o;
                            // A movie without subtitles, or with an empty list, leaves the player
                            // as it is; the inner check repeats the same condition.
                            if (media.getSubstitles() != null && !media.getSubstitles().isEmpty()) {
                                List<SubtitleItem> subtitlesList = media.getSubstitles();
                                if (subtitlesList != null && !subtitlesList.isEmpty()) {
                                    // Picks the first subtitle that StringMatchPredicate accepts
                                    // for defaultLang with mode 0. The series and anime branches
                                    // use modes 1 and 2 with the same language.
                                    SubtitleItem targetSubtitle = (SubtitleItem) subtitlesList.stream()
                                            .filter(new StringMatchPredicate(defaultLang, 0))
                                            .findFirst()
                                            .orElse(null);
                                    if (targetSubtitle != null) {
                                        // With getZip() equal to 1, the file is fetched to
                                        // subs.zip and handed to DispatchCallback, then to
                                        // DispatchRunnable after 4000 ms. Other values rebuild the
                                        // item with the subtitle's path and swap the source in
                                        // place.
                                        if (targetSubtitle.getZip() == 1) {
                                            StringBuilder destinationURL = new StringBuilder();
                                            destinationURL = new StringBuilder(StoragePathHelper.buildPath(EasyPlexMainPlayer.this, destinationURL, "/subs.zip"));
                                            SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(destinationURL.toString(), new DispatchCallback(this, targetSubtitle));
                                            subtitleDownloadTask.execute(targetSubtitle.getLink());
                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + targetSubtitle.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                            ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                            new Handler(Looper.getMainLooper()).postDelayed(
                                                    new androidx.browser.trusted.DispatchRunnable(this, targetSubtitle), 4000L);
                                        } else {
                                            // imdbId holds getMediaId(), tmdb holds the media
                                            // type, slug the quality, streamPosition the poster
                                            // path and streamThumb the media name. They are passed
                                            // in the order onResume also uses.
                                            String imdbId = ((PlayerViewState) getController()).getMediaId();
                                            String tmdb = ((PlayerViewState) getController()).getMediaType();
                                            String slug = ((PlayerViewState) getController()).getQuality();
                                            String streamPosition = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                                            String streamThumb = ((PlayerViewState) getController()).getMediaName();
                                            String downloadUrl = String.valueOf(((PlayerViewState) getController()).getVideoUrl());

                                            // The subtitle's language goes in the second slot, the
                                            // local path of its link in the eighth, and its type
                                            // in the slot after the token. Every other slot copies
                                            // the current item from the controller.
                                            currentRequest = PlaybackItem.create(
                                                    imdbId,
                                                    targetSubtitle.getLang(),
                                                    slug,
                                                    tmdb,
                                                    streamThumb,
                                                    downloadUrl,
                                                    streamPosition,
                                                    String.valueOf(AppUtils.getPathFromUri
                                                            (EasyPlexMainPlayer.this, Uri.parse(targetSubtitle.getLink()))),
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    ((PlayerViewState) getController()).getPremium(),
                                                    ((PlayerViewState) getController()).getToken(), targetSubtitle.getType(),
                                                    ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                                                    ((PlayerViewState) getController()).getHasRecap(),
                                                    ((PlayerViewState) getController()).getSkipRecapStartIn(), ((PlayerViewState) getController()).getGenreName(),
                                                    null,
                                                    ((PlayerViewState) getController()).getVoteAverage(), ((PlayerViewState) getController()).getDrmUuid(),
                                                    ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm()
                                            );
                                            // updateMediaSource passes false to setMediaSource, so
                                            // the video continues from its current position with
                                            // the subtitle attached instead of restarting.
                                            updateMediaSource(currentRequest);

                                            ((PlayerViewState) getController()).isSubtitlesVisible.get();
                                            ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                            ((PlayerViewState) getController()).subtitlesButtonLabel.set(targetSubtitle.getLang());
                                        }
                                    } else {
                                        // When no subtitle matches the language, the first one in
                                        // the list is used the same way.
                                        if (subtitlesList.get(0).getZip() == 1) {
                                            StringBuilder destinationURL = new StringBuilder();
                                            destinationURL = new StringBuilder(StoragePathHelper.buildPath(EasyPlexMainPlayer.this, destinationURL, "/subs.zip"));
                                            // This zipped fallback hands the whole list, not one
                                            // item, to MultiCallback and then to DispatchRunnable.
                                            SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(destinationURL.toString(), new MultiCallback(this, subtitlesList));
                                            subtitleDownloadTask.execute(subtitlesList.get(0).getLink());
                                            Toast.makeText(EasyPlexMainPlayer.this, "The " + subtitlesList.get(0).getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                            ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                            new Handler(Looper.getMainLooper()).postDelayed(
                                                    new androidx.browser.trusted.DispatchRunnable(this, subtitlesList), 4000L);
                                        } else {
                                            String imdbId = ((PlayerViewState) getController()).getMediaId();
                                            String tmdb = ((PlayerViewState) getController()).getMediaType();
                                            String slug = ((PlayerViewState) getController()).getQuality();
                                            String streamPosition = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                                            String streamThumb = ((PlayerViewState) getController()).getMediaName();
                                            String downloadUrl = String.valueOf(((PlayerViewState) getController()).getVideoUrl());

                                            // The same in-place swap as above, using the first
                                            // subtitle's language, link and type.
                                            currentRequest = PlaybackItem.create(
                                                    imdbId,
                                                    subtitlesList.get(0).getLang(),
                                                    slug,
                                                    tmdb,
                                                    streamThumb,
                                                    downloadUrl,
                                                    streamPosition,
                                                    String.valueOf(AppUtils.getPathFromUri
                                                            (EasyPlexMainPlayer.this, Uri.parse(subtitlesList.get(0).getLink()))),
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    ((PlayerViewState) getController()).getPremium(),
                                                    ((PlayerViewState) getController()).getToken(), subtitlesList.get(0).getType(),
                                                    ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                                                    ((PlayerViewState) getController()).getHasRecap(),
                                                    ((PlayerViewState) getController()).getSkipRecapStartIn(), ((PlayerViewState) getController()).getGenreName(),
                                                    null,
                                                    ((PlayerViewState) getController()).getVoteAverage(), ((PlayerViewState) getController()).getDrmUuid(),
                                                    ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm()
                                            );
                                            updateMediaSource(currentRequest);

                                            ((PlayerViewState) getController()).isSubtitlesVisible.get();
                                            ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                            ((PlayerViewState) getController()).subtitlesButtonLabel.set(subtitlesList.get(0).getLang());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSubscribe(@NotNull Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                        }
                    });
                } else if ("1".equals(mediaType)) {
                    // Asks the app's API for the subtitles of the current episode id; any error is
                    // ignored.
                    repository.apiService.getSeriesEpisodeSubtitles(((PlayerViewState) getController()).getEpisodeId(), settingsManager.getSettings().apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubtitleObserver() {
                                @RequiresApi(api = Build.VERSION_CODES.N)
                                @Override
                                public void onNext(@NotNull Object o) {
                                    List<SubtitleItem> subtitlesList = ((MediaSource) o).getSubstitles();

                                    if (subtitlesList != null && !subtitlesList.isEmpty()) {
                                        SubtitleItem targetSubtitle = (SubtitleItem) subtitlesList.stream()
                                                .filter(new StringMatchPredicate(defaultLang, 1))
                                                .findFirst()
                                                .orElse(null);
                                        if (targetSubtitle != null) {
                                            if (targetSubtitle.getZip() == 1) {
                                                // Zipped subtitle: download and extract it before applying.
                                                StringBuilder destinationURL = new StringBuilder();
                                                destinationURL = new StringBuilder(StoragePathHelper.buildPath(EasyPlexMainPlayer.this, destinationURL, "/subs.zip"));
                                                SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(destinationURL.toString(), new MultiCallback(this, targetSubtitle));
                                                subtitleDownloadTask.execute(targetSubtitle.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + targetSubtitle.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                                // A zipped match hands off to WatchlistActionTask
                                                // with mode 0 after 4000 ms. A plain match uses mode
                                                // 1 after only 200 ms, since there is no download to
                                                // wait for.
                                                new Handler(Looper.getMainLooper()).postDelayed(new WatchlistActionTask(this, targetSubtitle, 0), 4000L);
                                            } else {
                                                new Handler(Looper.getMainLooper()).postDelayed(new WatchlistActionTask(this, targetSubtitle, 1), 200L);

                                            }
                                        } else {
                                            // With no match, the whole list goes to
                                            // DispatchRunnable after 2000 ms. No item is rebuilt
                                            // here, unlike the movie and anime branches.
                                            new Handler(Looper.getMainLooper()).postDelayed(
                                                    new androidx.browser.trusted.DispatchRunnable(this, subtitlesList), 2000L);
                                        }
                                    }
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(@NotNull Throwable e) {

                                }
                            });
                } else if ("anime".equals(mediaType)) {
                    // The anime request mirrors the series one, but a plain subtitle is applied
                    // here by rebuilding the item, as in the movie branch.
                    repository.apiService.getAnimeEpisodeSubtitles(((PlayerViewState) getController()).getEpisodeId(), settingsManager.getSettings().apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SubtitleSelectionObserver() {
                                @RequiresApi(api = Build.VERSION_CODES.N)
                                @Override
                                public void onNext(@NotNull Object o) {
                                    // Get the subtitles list from the MediaSource object
                                    List<SubtitleItem> subtitlesList = ((MediaSource) o).getSubstitles();
                                    if (subtitlesList != null && !subtitlesList.isEmpty()) {
                                        SubtitleItem targetSubtitle = (SubtitleItem) subtitlesList.stream()
                                                .filter(new StringMatchPredicate(defaultLang, 2))
                                                .findFirst()
                                                .orElse(null);
                                        if (targetSubtitle != null) {
                                            if (targetSubtitle.getZip() == 1) {
                                                StringBuilder destinationURL = new StringBuilder();
                                                destinationURL = new StringBuilder(StoragePathHelper.buildPath(EasyPlexMainPlayer.this, destinationURL, "/subs.zip"));
                                                SubtitleDownloadTask subtitleDownloadTask = new SubtitleDownloadTask(destinationURL.toString(), new MultiCallback(this, targetSubtitle));
                                                subtitleDownloadTask.execute(targetSubtitle.getLink());
                                                Toast.makeText(EasyPlexMainPlayer.this, "The " + targetSubtitle.getLang() + getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                                ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                                // A zipped anime match goes to MultiCallback and
                                                // then to DispatchRunnable after 4000 ms, as in the
                                                // movie branch.
                                                new Handler(Looper.getMainLooper()).postDelayed(
                                                        new androidx.browser.trusted.DispatchRunnable(this, targetSubtitle), 4000L);
                                            } else {
                                                // Here the second slot keeps the controller's
                                                // current subtitle language. The episode fields fill
                                                // slots 9 to 16, with the episode id in both slot 11
                                                // and slot 16.
                                                String imdbId = ((PlayerViewState) getController()).getMediaId();
                                                String slug = ((PlayerViewState) getController()).getSubtitleLanguage();
                                                String tmdb = ((PlayerViewState) getController()).getMediaType();
                                                String files = ((PlayerViewState) getController()).getQuality();
                                                String ended = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                                                String poster = ((PlayerViewState) getController()).getMediaName();
                                                currentRequest = PlaybackItem.create(
                                                        imdbId,
                                                        slug,
                                                        files,
                                                        tmdb,
                                                        poster,
                                                        String.valueOf(((PlayerViewState) getController()).getVideoUrl()),
                                                        ended,
                                                        String.valueOf(AppUtils.getPathFromUri(EasyPlexMainPlayer.this, Uri.parse(targetSubtitle.getLink()))),
                                                        androidx.browser.trusted.d_2.a((PlayerViewState) getController()),
                                                        ((PlayerViewState) getController()).getCurrentSeason(),
                                                        ((PlayerViewState) getController()).getEpisodeId(),
                                                        ((PlayerViewState) getController()).getEpisodeOverview(),
                                                        ((PlayerViewState) getController()).getEpisodeName(),
                                                        ((PlayerViewState) getController()).getSeasonNumber(),
                                                        ((PlayerViewState) getController()).getEpisodePosition(),
                                                        ((PlayerViewState) getController()).getEpisodeId(),
                                                        ((PlayerViewState) getController()).getPremium(),

                                                        ((PlayerViewState) getController()).getToken(), targetSubtitle.getType(),
                                                        ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                                                        ((PlayerViewState) getController()).getHasRecap(),
                                                        ((PlayerViewState) getController()).getSkipRecapStartIn(),
                                                        ((PlayerViewState) getController()).getGenreName(),
                                                        ((PlayerViewState) getController()).getDownloadUrl(),
                                                        ((PlayerViewState) getController()).getVoteAverage(),
                                                        ((PlayerViewState) getController()).getDrmUuid(),
                                                        ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm()
                                                );
                                                // Swapped in place with updateMediaSource, so the
                                                // position is kept and no history or resume step
                                                // runs.
                                                updateMediaSource(currentRequest);
                                                ((PlayerViewState) getController()).isSubtitlesVisible.get();
                                                ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                                ((PlayerViewState) getController()).subtitlesButtonLabel.set(targetSubtitle.getLang());
                                            }
                                        } else {
                                            // With no language match, the first subtitle's link
                                            // and type are used, with the same episode fields.
                                            String imdbId = ((PlayerViewState) getController()).getMediaId();
                                            String slug = ((PlayerViewState) getController()).getSubtitleLanguage();
                                            String tmdb = ((PlayerViewState) getController()).getMediaType();
                                            String files = ((PlayerViewState) getController()).getQuality();
                                            String ended = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                                            String poster = ((PlayerViewState) getController()).getMediaName();
                                            currentRequest = PlaybackItem.create(
                                                    imdbId,
                                                    slug,
                                                    files,
                                                    tmdb,
                                                    poster,
                                                    String.valueOf(((PlayerViewState) getController()).getVideoUrl()),
                                                    ended,
                                                    String.valueOf(AppUtils.getPathFromUri(EasyPlexMainPlayer.this, Uri.parse(subtitlesList.get(0).getLink()))),
                                                    androidx.browser.trusted.d_2.a((PlayerViewState) getController()),
                                                    ((PlayerViewState) getController()).getCurrentSeason(),
                                                    ((PlayerViewState) getController()).getEpisodeId(),
                                                    ((PlayerViewState) getController()).getEpisodeOverview(),
                                                    ((PlayerViewState) getController()).getEpisodeName(),
                                                    ((PlayerViewState) getController()).getSeasonNumber(),
                                                    ((PlayerViewState) getController()).getEpisodePosition(),
                                                    ((PlayerViewState) getController()).getEpisodeId(),
                                                    ((PlayerViewState) getController()).getPremium(),

                                                    ((PlayerViewState) getController()).getToken(), subtitlesList.get(0).getType(),
                                                    ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                                                    ((PlayerViewState) getController()).getHasRecap(),
                                                    ((PlayerViewState) getController()).getSkipRecapStartIn(),
                                                    ((PlayerViewState) getController()).getGenreName(),
                                                    ((PlayerViewState) getController()).getDownloadUrl(),
                                                    ((PlayerViewState) getController()).getVoteAverage(),
                                                    ((PlayerViewState) getController()).getDrmUuid(),
                                                    ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm()
                                            );
                                            updateMediaSource(currentRequest);
                                            ((PlayerViewState) getController()).isSubtitlesVisible.get();
                                            ((EasyPlexMainPlayer) playbackListener).hideLoadingDialog(true);
                                            ((PlayerViewState) getController()).subtitlesButtonLabel.set(subtitlesList.get(0).getLang());
                                        }
                                    }
                                }

                                @Override
                                public void onSubscribe(@NotNull Disposable d) {

                                }

                                @Override
                                public void onComplete() {

                                }

                                @Override
                                public void onError(@NotNull Throwable e) {

                                }
                            });
                }
            }
        }
    }

    /**
     * Hides binding.commentsContainer when last is true; false leaves its visibility unchanged.
     */
    public void hideNextButton(boolean last) {
        if (last) {
            binding.commentsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The subtitle paths call this with true, which hides binding.seasonsContainer; false does
     * nothing.
     */
    public void hideLoadingDialog(boolean shown) {
        if (shown) {
            binding.seasonsContainer.setVisibility(View.GONE);
            Dialog dialog = new Dialog(EasyPlexMainPlayer.this);
            dialog.dismiss();
        }
    }

    /**
     * Opens the track dialog only when the current mapping has at least one renderer that
     * TrackSelectionDialog supports. Before tracks are mapped, getCurrentMappedTrackInfo() is null
     * and nothing opens. Each supported renderer gets a tab, in renderer order, seeded with its
     * current disabled flag and override. StreamChoiceListener2 receives the parameters, the
     * mapping, the dialog and the selector.
     */
    public void showTrackSelectionDialog() {
        DefaultTrackSelector trackSelector = this.trackSelector;
        int dialogTab = TrackSelectionDialog.DEFAULT_TAB;
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        boolean hasTracks = mappedTrackInfo != null && IntStream.range(0, mappedTrackInfo.getRendererCount())
                .anyMatch(i -> TrackSelectionDialog.isSupportedRenderer(mappedTrackInfo, i));
        if (hasTracks) {
            DefaultTrackSelector selector = this.trackSelector;
            // Read again for the dialog; hasTracks already required a non-null mapping.
            MappingTrackSelector.MappedTrackInfo trackInfo = Assertions.checkNotNull(selector.getCurrentMappedTrackInfo());
            TrackSelectionDialog dialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters params = selector.getParameters();
            dialog.titleId = R.string.track_selection_title;
            dialog.onClickListener = new StreamChoiceListener2(params, trackInfo, dialog,
                    selector);
            // Dismissal comes back to onDismiss in this activity.
            dialog.onDismissListener = this;
            for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                // Unsupported renderers are skipped, but their indices are kept. With renderers 0,
                // 1 and 2 where 1 is unsupported, rendererSelections gets keys 0 and 2 and
                // tabTrackTypes gets two entries.
                if (TrackSelectionDialog.isSupportedRenderer(trackInfo, i)) {
                    int trackType = trackInfo.getRendererType(i);
                    TrackGroupArray groups = trackInfo.getTrackGroups(i);
                    TrackSelectionDialog.RendererSelection opt = new TrackSelectionDialog.RendererSelection();
                    boolean flag = params.getRendererDisabled(i);
                    DefaultTrackSelector.SelectionOverride override = params.getSelectionOverride(i, groups);
                    opt.mappedTrackInfo = trackInfo;
                    opt.rendererIndex = i;
                    opt.isDisabled = flag;
                    // The override list holds at most one entry: the override already set for this
                    // renderer's groups, or none.
                    opt.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
                    opt.allowAdaptiveSelections = true;
                    // Adaptive choices are allowed, but only one override per renderer.
                    opt.allowMultipleOverrides = false;
                    dialog.rendererSelections.put(i, opt);
                    dialog.tabTrackTypes.add(trackType);
                }
            }
            dialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Starts a new item from scratch. The media source is built first so the item carries it. The
     * item then goes into playerManager and the controller, because the seek, subtitle and history
     * steps below read the controller. The player is stopped, the start position and any ad or
     * restored state are cleared, and the source is set with reset on before prepare and the
     * INITIALIZE event.
     */
    public void prepareAndPlay(PlaybackItem playbackItem) {
        // Attach a new video source with the requested playback parameters.
        playbackItem.mediaSource = buildMediaSource(playbackItem);
        // Update PlayerManager state, and the player's state that the checks, saves and up next read, with
        // requested playback item.
        playerManager.currentItem = playbackItem;
        ((PlayerViewState) getController()).setMediaItem(playbackItem);
        // Start media playback.
        playerManager.engine.player.stop();
        playerManager.engine.player.setPlayWhenReady(false);
        // Clearing state drops any restored or ad-break state of the previous item.
        playerManager.state = null;
        // Clears the position saveResumePosition kept for the previous item.
        playerManager.engine.startPosition = C.TIME_UNSET;
        // true resets the position, so playback starts at 0 until the resume seek below moves it.
        playerManager.engine.player.setMediaSource(playerManager.currentItem.mediaSource, true);
        playerManager.engine.player.prepare();
        // INITIALIZE is dispatched after prepare, as in the non-restored path of setupPlayer.
        playerManager.dispatch(PlayerEvent.INITIALIZE);
        ((PlayerViewState) getController()).isCastAvailable.set(Boolean.TRUE);
        ((PlayerViewState) getController()).playbackSpeedLabel.set((EasyPlexApp.applicationContext.getString(R.string.speed_normal)));

        // When subtitles are shown, the button label goes back to the generic subtitles text, so
        // the previous item's language does not stay on it.
        if (((PlayerViewState) getController()).isSubtitlesVisible.get()) {
            ((PlayerViewState) getController()).subtitlesButtonLabel.set((EasyPlexMainPlayer.this.getString(R.string.player_substitles)));
        }
        // The local holds the media type. For example, "anime" runs seekToSavedPositionAnime and
        // then loadSubtitles, while an empty or unknown type runs neither.
        final String seasonNumber = ((PlayerViewState) getController()).getMediaType();
        if ("0".equals(seasonNumber)) {
            seekToSavedPositionMovie();
            loadSubtitles();
        } else if ("1".equals(seasonNumber)) {
            seekToSavedPositionSeries();
            loadSubtitles();
        } else if ("anime".equals(seasonNumber)) {
            seekToSavedPositionAnime();
            loadSubtitles();
        }
        ((PlayerViewState) getController()).setShouldSkipIntro(((PlayerViewState) getController()).getHasRecap() == 1);
        // Runs after the controller holds the new item, so history is written for it.
        saveWatchProgress();

    }

    /**
     * Swaps the source of an item without starting over. Unlike prepareAndPlay, it leaves the
     * controller, playerEngine.startPosition, seeking, subtitles and history alone, and it keeps
     * the playback position. onResume, reloadPlayer and the subtitle paths use it.
     */
    public void updateMediaSource(PlaybackItem playbackItem) {
        // Attach a new video source with the requested playback parameters.
        playbackItem.mediaSource = buildMediaSource(playbackItem);
        // Update PlayerManager state with requested playback item.
        playerManager.currentItem = playbackItem;
        // Start media playback.

        playerManager.engine.player.stop();
        playerManager.engine.player.setPlayWhenReady(false);
        // As in prepareAndPlay, the previous PlayerState is dropped, but startPosition is left as
        // it was.
        playerManager.state = null;
        // false keeps the current position, so a subtitle change or a reload does not restart the
        // video.
        playerManager.engine.player.setMediaSource(playerManager.currentItem.mediaSource, false);
        playerManager.engine.player.prepare();
        playerManager.dispatch(PlayerEvent.INITIALIZE);
    }

    /**
     * Builds the player controls. If the preference under licenseKey equals licenseDefault, which
     * includes an absent key since getString then returns the default, the whole task is finished
     * and no view is returned. Otherwise it creates a UIControllerView and binds it to the
     * controller. It fades the controls out over 500 ms when they are visible. With no controller
     * it returns null.
     */
    @Override
    public View createControllerView() {
        boolean activity = preferences.getString(licenseKey, licenseDefault).equals(licenseDefault);
        UIControllerView view = null;
        if (activity) {
            finishAffinity();
            return null;
        }
        // serieFlag "1" marks an item that is not a movie, and any other value a movie; serieFlag
        // must be non-null.
        isMovie = !serieFlag.equals("1");
        UIControllerView uiControllerView = new UIControllerView(this.getBaseContext());
        PlayerViewState controllerViewState = (PlayerViewState) getController();
        if (controllerViewState != null) {
            uiControllerView.controller = controllerViewState;
            ControllerViewBinding controllerBinding = uiControllerView.binding;
            if (controllerBinding != null) {
                controllerBinding.setController(controllerViewState);
                // The fade runs from alpha 1 to 0, and ControllerAnimationListener receives the
                // controller view.
                if (controllerViewState.controlsVisible.get()) {
                    AlphaAnimation fadeOut = new AlphaAnimation(1.0F, 0.0F);
                    fadeOut.setDuration(500L);
                    uiControllerView.binding.controlsLayout.startAnimation(fadeOut);
                    fadeOut.setAnimationListener(new ControllerAnimationListener(uiControllerView));
                }
            }
            view = uiControllerView;
        }
        return view;
    }

    /**
     * After the base class has run, the current item's media source is rebuilt through
     * canDisplayInActionbar. The skip-intro flag is then set, true only when hasRecap is 1.
     */
    @Override
    public void onPlayerInitialized() {
        super.onPlayerInitialized();
        canDisplayInActionbar(playbackItem);
        ((PlayerViewState) getController()).setShouldSkipIntro(((PlayerViewState) getController()).getHasRecap() == 1);
    }

    /**
     * Wires the parts created with the activity: playerEngine gets the player and views, then
     * becomes playerManager.engine beside the data loader, cache, error handler and components.
     * The subtitle size comes from "subs_size", default "16f", which Float.parseFloat reads as
     * 16.0 sp; a non-numeric value throws NumberFormatException. A restored manager gets its saved
     * state back instead of a new INITIALIZE event.
     */
    @Override
    public void setupPlayer() {
        playerEngine.player = player;
        playerEngine.overlayView = null;
        playerEngine.playerView = binding.playerView;
        playerEngine.webView = binding.webController;
        playerManager.engine = playerEngine;
        playerManager.currentItem = playbackItem;
        playerManager.dataLoader = mediaDataLoader;
        playerManager.dataCache = mediaDataCache;
        playerManager.errorHandler = errorHandler;
        binding.titleView.setText(playbackItem.quality);
        playerComponents.adSourceLoader = adSourceLoader;
        playerComponents.host = this;
        playerComponents.listener = this;
        playerComponents.adSourceConfig = adSourceConfig;
        playerComponents.eventBus = eventBus;
        playerManager.components = playerComponents;
        playerManager.lifecycle = getLifecycle();
        settingsMenu.player = player;
        settingsMenu.activity = this;
        // The settings menu starts with a speed entry whose listener is SpeedOptionListener bound
        // to this menu.
        settingsMenu.options
                .add(new PlayerSettingsMenu.MenuOption(settingsMenu.activity.getString(R.string.playback_setting_speed_title),
                        new SpeedOptionListener(settingsMenu)));
        // Subtitles show in the size the settings screens store.
        binding.playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP,
                Float.parseFloat(preferences.getString("subs_size", "16f")));
        // When isRestored is set, the saved PlayerState, if any, restores itself into the manager,
        // and the system bars are hidden through AppUtils with 5000. No INITIALIZE is sent in that
        // case.
        if (playerManager.isRestored) {
            PlayerState state = playerManager.state;
            if (state != null) {
                state.restore(playerManager);
            }
            AppUtils.hideSystemBars(this, true, 5000);
        } else {
            playerManager.dispatch(PlayerEvent.INITIALIZE);
        }
        // Unlike prepareAndPlay, this method runs loadSubtitles for any media type; the seek still
        // runs only for "0", "1" and "anime".
        String contentType = ((PlayerViewState) getController()).getMediaType();
        if ("0".equals(contentType)) {
            seekToSavedPositionMovie();
        } else if ("1".equals(contentType)) {
            seekToSavedPositionSeries();
        } else if ("anime".equals(contentType)) {
            seekToSavedPositionAnime();
        }
        loadSubtitles();
    }

    /**
     * When the player stops, the web controller is set to about:blank and its history cleared,
     * unless WebViewGuard.isActive() is true. The resume point is saved afterwards.
     */
    @Override
    public void onPlayerStop() {
        super.onPlayerStop();
        if (!WebViewGuard.isActive()) {
            binding.webController.loadUrl("about:blank");
            binding.webController.clearHistory();
        }
        // saveResumePosition stores no position when the player is null or already idle at this
        // point.
        saveResumePosition();
    }

    /**
     * Leaves the player. super.onBackPressed() runs first; helpers are then dropped, pending
     * subscriptions are cleared with disposables.c(), and the watch history is saved after that,
     * while the controller still holds the item.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        qualityPicker = null;
        sessionData = null;
        playerComponents = null;
        controllerHolder = null;
        adsController = null;
        episodesAdapter = null;
        serverAdapter = null;
        adsHelper = null;
        webController = null;
        resetHelper = null;
        downloadHelper = null;
        launchHelper = null;
        playbackListener = null;
        bottomSheetBehavior = null;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }
        disposables.c();
        saveWatchProgress();
        if (interstitialAd != null) {
            interstitialAd = null;
        }
        binding.embedWebView.clearHistory();
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
        if (resumeTimer != null) {
            resumeTimer.cancel();
            resumeTimer = null;
        }
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
        // Runs only while the manager is in an AdBreakMarker state and the web controller has a
        // page to go back to. canGoBack() ensures there is an entry before the current one.
        if (playerManager != null && playerManager.state instanceof AdBreakMarker
                && binding.webController.canGoBack()) {
            boolean needsPop = false;
            WebView webView = binding.webController;
            if (webView != null) {
                WebBackForwardList backForwardList = webView.copyBackForwardList();
                if (backForwardList != null) {
                    WebHistoryItem prevHistoryItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                    if (prevHistoryItem != null) {
                        String url = prevHistoryItem.getUrl();
                        // Example: a history of about:blank then an ad page, at index 1. The
                        // previous entry is about:blank, so instead of going back,
                        // super.onBackPressed() runs a second time and the method returns.
                        if (url != null && url.equalsIgnoreCase("about:blank")) {
                            needsPop = true;
                        }
                    }
                }
            }
            if (needsPop) {
                super.onBackPressed();
                // This early return skips the view removal and the Appodeal.destroy call below.
                return;
            }
            // Otherwise the web controller steps back one page, and the teardown below still runs.
            binding.webController.goBack();
        }
        binding.playerView.removeAllViews();
        binding.playerView.removeAllViewsInLayout();
        if (adsLoader != null) {
            adsLoader.release();
        }
        // Uses the same 3 that showWatchToUnlockDialog passes to Appodeal.initialize.
        Appodeal.destroy(3);
    }

    /**
     * Sets up the screen after the base activity: flags on the controller, the bottom sheet
     * behavior, the license check, the view model and the "from_download" extra. When a unit id is
     * set, it also creates an interstitial that starts loading at once.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The only step that runs before super.onCreate; the controller is read only after the
        // base setup.
        DownloadStatusUtil.init(EasyPlexMainPlayer.this);
        super.onCreate(savedInstanceState);
        // isLiveStream is set from the autoSubstitles setting and is true only when that setting
        // is 1.
        boolean enabled = settingsManager.getSettings().getAutoSubstitles() == 1;
        ((PlayerViewState) getController()).isLiveStream.set(enabled);
        // BottomSheetBehavior.from throws IllegalArgumentException unless binding.bottomSheet is a
        // child of a CoordinatorLayout with that behavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        ((PlayerViewState) getController()).isQualityMenuOpen.set(!isMovie);
        ((PlayerViewState) getController()).isSpeedMenuOpen.set(isLiveMode);
        // The same license check as createControllerView. finishAffinity() does not return early,
        // so the rest of onCreate still runs on a finishing activity.
        boolean dataBindingUtil = preferences.getString(licenseKey, licenseDefault).equals(licenseDefault);
        if (dataBindingUtil) {
            finishAffinity();
        }
        playerViewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        fromDownload = getIntent().getStringExtra("from_download");
        // The interstitial is created, and loadAd() called, only when the unit id is non-null and
        // EmptyChecks.hasNoItems(settingsManager) is false.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null) {
            if (!EmptyChecks.hasNoItems(settingsManager)) {
                maxInterstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), EasyPlexMainPlayer.this);
                maxInterstitialAd.loadAd();
            }
        }
    }

    /**
     * Registered as the track selection dialog's dismiss listener; it dismisses the dialog passed
     * in.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }

    /**
     * A new intent drops the stored start position, so the position saveResumePosition kept for
     * the previous item is not reused.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (playerEngine != null) {
            playerEngine.startPosition = C.TIME_UNSET;
        }
    }

    /**
     * When the controller's subtitleReload flag is set, the current item is rebuilt from the
     * controller with subtitleUri in the subtitle slot. It is swapped in through
     * updateMediaSource, which keeps the position. getMediaType() must be non-null, and types
     * other than "0", "1" and "anime" are left alone. The flag itself is not changed here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((PlayerViewState) getController()).subtitleReload.get()) {
            if (((PlayerViewState) getController()).getMediaType().equals("0")) {
                String mediaId = ((PlayerViewState) getController()).getMediaId();
                String subtitleLanguage = ((PlayerViewState) getController()).getSubtitleLanguage();
                String mediaType = ((PlayerViewState) getController()).getMediaType();
                String quality = ((PlayerViewState) getController()).getQuality();
                String poster = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                // The rebuilt movie item also replaces the inherited playbackItem field, as the
                // series branch below does.
                playbackItem = PlaybackItem.create(mediaId, subtitleLanguage, quality, mediaType,
                        ((PlayerViewState) getController()).getMediaName(),
                        String.valueOf(((PlayerViewState) getController()).getVideoUrl()), poster,
                        String.valueOf(((PlayerViewState) getController()).subtitleUri.get()),
                        null, null, null, null, null, null, null, null,
                        ((PlayerViewState) getController()).getPremium(), ((PlayerViewState) getController()).getToken(), null,
                        ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                        ((PlayerViewState) getController()).getHasRecap(), ((PlayerViewState) getController()).getSkipRecapStartIn(),
                        ((PlayerViewState) getController()).getGenreName(), null,
                        ((PlayerViewState) getController()).getVoteAverage(), ((PlayerViewState) getController()).getDrmUuid(),
                        ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm());
                updateMediaSource(playbackItem);
            } else if (((PlayerViewState) getController()).getMediaType().equals("1")
                    || ((PlayerViewState) getController()).getMediaType().equals("anime")) {
                String mediaId = ((PlayerViewState) getController()).getMediaId();
                String imdbId = ((PlayerViewState) getController()).getImdbId();
                String mediaType = ((PlayerViewState) getController()).getMediaType();
                String quality = ((PlayerViewState) getController()).getQuality();
                String poster = String.valueOf(((PlayerViewState) getController()).getPosterPath());
                // The series and anime item passes the IMDb id in the second slot and null in slot
                // 10, which the anime subtitle path fills with getCurrentSeason(). It passes
                // getSeasonNumber() twice, in slots 12 and 14.
                updateMediaSource(playbackItem = PlaybackItem.create(mediaId, imdbId, quality, mediaType,
                        ((PlayerViewState) getController()).getMediaName(),
                        String.valueOf(((PlayerViewState) getController()).getVideoUrl()), poster,
                        String.valueOf(((PlayerViewState) getController()).subtitleUri.get()),
                        androidx.browser.trusted.d_2.a((PlayerViewState) getController()),
                        null, ((PlayerViewState) getController()).getEpisodeId(),
                        ((PlayerViewState) getController()).getSeasonNumber(),
                        ((PlayerViewState) getController()).getEpisodeName(),
                        ((PlayerViewState) getController()).getSeasonNumber(),
                        ((PlayerViewState) getController()).getEpisodePosition(),
                        ((PlayerViewState) getController()).getEpisodeId(),
                        ((PlayerViewState) getController()).getPremium(), ((PlayerViewState) getController()).getToken(), null,
                        ((PlayerViewState) getController()).getImdbId(), ((PlayerViewState) getController()).getBackdropPath(),
                        ((PlayerViewState) getController()).getHasRecap(), ((PlayerViewState) getController()).getSkipRecapStartIn(),
                        ((PlayerViewState) getController()).getGenreName(), ((PlayerViewState) getController()).getDownloadUrl(),
                        ((PlayerViewState) getController()).getVoteAverage(), ((PlayerViewState) getController()).getDrmUuid(),
                        ((PlayerViewState) getController()).getDrmLicenseUri(), ((PlayerViewState) getController()).getDrm()));
            }
        }
    }

    /**
     * Saves where the current item stands, and nothing while hasPlaybackError is set. Otherwise
     * the position goes into playerEngine.startPosition. For a movie, or an episode with an id,
     * the point is stored under the media or episode id. With resumeOffline at 1 it becomes a
     * Resume handed to ProgressSaveRunnable; otherwise it goes through repository.saveResume,
     * whose reply is ignored.
     */
    @Override
    public void saveResumePosition() {
        if (!((PlayerViewState) getController()).hasPlaybackError.get()) {
            long unsetPosition = C.TIME_UNSET;
            // Only a non-idle player gives a position. An unseekable item stores C.TIME_UNSET, and
            // a negative position is raised to 0.
            if (player != null && playerEngine != null && player.getPlaybackState() != Player.STATE_IDLE) {
                player.getCurrentMediaItemIndex();
                long currentPosition = player.isCurrentMediaItemSeekable()
                        ? Math.max(0L, player.getCurrentPosition()) : C.TIME_UNSET;
                playerEngine.startPosition = currentPosition;
            }

            boolean isAd = playerManager.state instanceof AdSlotMarker;

            // An empty media id or media type skips both the local and the remote save, as does an
            // item other than a movie with no episode id (a trailer's), which has no key to save under.
            // getMediaId() and getMediaType() must be non-null because isEmpty() is called on
            // them.
            if (!((PlayerViewState) getController()).getMediaId().isEmpty()
                    && !((PlayerViewState) getController()).getMediaType().isEmpty()
                    && (((PlayerViewState) getController()).getMediaType().equals("0")
                    || ((PlayerViewState) getController()).getEpisodeId() != null)) {
                // STATE_ENDED is excluded here, though the startPosition step above accepts it.
                if (player != null && playerEngine != null && player.getPlaybackState() != Player.STATE_IDLE
                        && player.getPlaybackState() != Player.STATE_ENDED) {

                    final int pIndex = player.getCurrentMediaItemIndex();
                    // Duration and position are cast to int milliseconds, which holds up to about
                    // 24.8 days; pIndex is the current media item index.
                    final int runtime = (int) player.getDuration();
                    final int watchPosition = (int) (player.isCurrentMediaItemSeekable()
                            ? Math.max(0L, player.getCurrentPosition()) : unsetPosition);

                    if (((PlayerViewState) getController()).getMediaType().equals("0")) {
                        // Offline: the Resume is keyed and tagged with the media id, this device
                        // and the user id from authManager, plus the window, runtime and position.
                        // It is then saved by ProgressSaveRunnable mode 0.
                        if (settingsManager.getSettings().getResumeOffline() == 1) {
                            resume = new Resume(
                                    ((PlayerViewState) getController()).getMediaId());

                            resume.setTmdb(((PlayerViewState) getController()).getMediaId());
                            resume.setDeviceId(AppUtils.getDeviceId(this.getBaseContext()));
                            resume.setMovieDuration(runtime);
                            resume.setResumePosition(watchPosition);
                            resume.setUserResumeId(authManager.getUserInfo().getId());
                            resume.setResumeWindow(pIndex);
                            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 0)),
                                    Schedulers.io(), disposables);
                        } else {
                            // Example: movie "42" paused at 754000 ms of 5400000 in window 0 sends
                            // saveResume(apiKey, userId, "42", 0, 754000, 5400000, deviceId).
                            // Errors and the returned Resume are ignored.
                            repository.saveResume(
                                            settingsManager.getSettings().apiKey,
                                            UserHelper.getUserId(authManager),
                                            ((PlayerViewState) getController()).getMediaId(),
                                            pIndex,
                                            watchPosition,
                                            runtime,
                                            AppUtils.getDeviceId(this.getBaseContext()))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer() {
                                        @SuppressLint("ClickableViewAccessibility")
                                        @Override
                                        public void onError(@NotNull Throwable e) {

                                        }

                                        @Override
                                        public void onSubscribe(@NotNull Disposable d) {

                                        }

                                        @Override
                                        public void onNext(@NotNull Object o) {
                                            Resume continueWatching = (Resume) o;
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    } else if (settingsManager.getSettings().getResumeOffline() == 1) {
                        // Episodes use the episode id as key and ProgressSaveRunnable mode 1.
                        resume = new Resume(
                                ((PlayerViewState) getController()).getEpisodeId());
                        resume.setTmdb(((PlayerViewState) getController()).getEpisodeId());
                        resume.setDeviceId(AppUtils.getDeviceId(this.getBaseContext()));
                        resume.setMovieDuration(runtime);
                        resume.setResumePosition(watchPosition);
                        resume.setUserResumeId(authManager.getUserInfo().getId());
                        resume.setResumeWindow(pIndex);
                        ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 1)),
                                Schedulers.io(), disposables);

                    } else {
                        // The remote episode save sends the episode id in place of the media id,
                        // with the same other values.
                        repository.saveResume(settingsManager.getSettings().apiKey,
                                        UserHelper.getUserId(authManager),
                                        ((PlayerViewState) getController()).getEpisodeId(),
                                        pIndex,
                                        watchPosition,
                                        runtime,
                                        AppUtils.getDeviceId(this.getBaseContext()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer() {
                                    @SuppressLint("ClickableViewAccessibility")
                                    @Override
                                    public void onError(@NotNull Throwable e) {
                                    }

                                    @Override
                                    public void onSubscribe(@NotNull Disposable d) {
                                    }

                                    @Override
                                    public void onNext(@NotNull Object o) {
                                        Resume continueWatching = (Resume) o;
                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });

                    }
                }
            }
        }

        // This runs even when the error flag skipped the saves above. Example: "no" triggers
        // saveWatchProgress, while null, "" or "yes" do not.
        if (fromDownload != null && !fromDownload.isEmpty() && !fromDownload.equals("yes")) {
            saveWatchProgress();
        }
    }

    /**
     * Only rebuilds playbackItem.mediaSource from the item itself; nothing on screen changes.
     */
    public void canDisplayInActionbar(PlaybackItem playbackItem) {
        playbackItem.mediaSource = buildMediaSource(playbackItem);
    }

    /**
     * Starts anime episode postion from results, after saving the resume point of the item being
     * left. Hosted links go through LinkResolver, then either a quality dialog or the first
     * resolved URL; direct links build the item at once. Either way the item has media type
     * "anime" and goes to prepareAndPlay, which records history for it.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(PlansResponse results, int postion) {
        saveResumePosition();
        if (binding.episodesContainer.getVisibility() == View.VISIBLE) {
            binding.episodesContainer.setVisibility(View.GONE);
        }
        // title holds the still image path and video_url the server name; the PlaybackItem gets
        // them in its poster and quality slots.
        String title = results.getEpisodes().get(postion).getStillPath();
        String video_url = results.getEpisodes().get(postion).getVideos().get(0).getServer();
        // The label is "S0" + season + "E" + episode + " : " + name. Season 2, episode 5 and name
        // "Pilot" give "S02E5 : Pilot"; season 12 gives "S012E5 : Pilot", since the 0 is always
        // added.
        String video_quality = "S0" + ((PlayerViewState) getController()).getSeasonNumber() + "E"
                + results.getEpisodes().get(postion).getEpisodeNumber() + " : " + results.getEpisodes().get(postion).getName();
        String file_quality = results.getEpisodes().get(postion).getVideos().get(0).getLink();
        int media_token = results.getEpisodes().get(postion).getVideos().get(0).getToken();
        // IntParser.parseId(episode) gives the integer id, which only ServerClickListener receives
        // in this method.
        Integer id = IntParser.parseId(results.getEpisodes().get(postion));
        // seasonNumber and episodeNumber hold the episode's hasRecap and skipRecapStartIn values,
        // which fill the recap slots of the item.
        int seasonNumber = results.getEpisodes().get(postion).getHasRecap();
        int episodeNumber = results.getEpisodes().get(postion).getSkipRecapStartIn();
        // The DRM flag, uuid and license URI come from video 0 of this episode.
        int drm = results.getEpisodes().get(postion).getVideos().get(0).getDrm();
        String drmUuid = results.getEpisodes().get(postion).getVideos().get(0).getDrmUuid();
        String drmLicenseUri = results.getEpisodes().get(postion).getVideos().get(0).getDrmLicenseUri();
        if (results.getEpisodes().get(postion).getVideos().get(0).getSupportedHosts() == 1) {
            qualityPicker = new LinkResolver(EasyPlexMainPlayer.this);
            if (settingsManager.getSettings().getResolverKey() != null) {
                if (!WatchUrlHelper.hasNoWatchUrl(settingsManager)) {
                    LinkResolver.overrideUrl = TitleHelper.resolveTitle(settingsManager, qualityPicker);
                }
            }
            LinkResolver.defaultUrl = AppConstants.RESOLVER_KEY;
            // The flag passed to onTaskCompleted picks the path: true shows a dialog of the
            // resolved qualities, and false plays the first one at once. A false flag with a null
            // or empty list throws when list.get(0) is read.
            qualityPicker.callback = new EpisodeLinksCallback() {
                @Override
                public void onTaskCompleted(ArrayList<QualityOption> list, boolean activity) {
                    if (activity) {
                        if (list != null) {
                            CharSequence[] charSequence = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                charSequence[i] = list.get(i).quality;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                            builder.setTitle(getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            // Here this is the callback, so ServerClickListener gets the
                            // EpisodeLinksCallback, whose player field leads to the activity, plus
                            // the values this method gathered.
                            builder.setItems(
                                    charSequence,
                                    new ServerClickListener(this,
                                            video_url,
                                            "anime",
                                            video_quality,
                                            list,
                                            title,
                                            id,
                                            results,
                                            postion,
                                            media_token,
                                            seasonNumber,
                                            episodeNumber,
                                            drmUuid,
                                            drmLicenseUri, drm));
                            builder.show();
                        } else {
                            // A true flag with no list shows a plain "NULL" toast and plays
                            // nothing.
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Plays the first resolved URL. Slot 15 gets the episode's list position,
                        // and slots 11 and 16 get the episode id as text.
                        currentRequest = PlaybackItem.create(
                                ((PlayerViewState) getController()).getMediaId(),
                                null,
                                video_url,
                                "anime",
                                video_quality,
                                list.get(0).url,
                                title,
                                null,
                                PlaybackItem.number(results.getEpisodes().get(postion).getSeasonId()),
                                ((PlayerViewState) getController()).getSeasonNumber(),
                                String.valueOf(results.getEpisodes().get(postion).getId()),
                                null,
                                results.getEpisodes().get(postion).getName(),
                                ((PlayerViewState) getController()).getSeasonNumber(),
                                postion,
                                String.valueOf(results.getEpisodes().get(postion).getId()),
                                ((PlayerViewState) getController()).getPremium(),

                                media_token,
                                null,
                                ((PlayerViewState) getController()).getImdbId(),
                                ((PlayerViewState) getController()).getBackdropPath(),
                                seasonNumber,
                                episodeNumber,
                                ((PlayerViewState) getController()).getGenreName(),
                                ((PlayerViewState) getController()).getDownloadUrl(),
                                Float.parseFloat(results.getEpisodes().get(postion).getVoteAverage()),
                                drmUuid, drmLicenseUri, drm
                        );
                        prepareAndPlay(currentRequest);
                    }

                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            qualityPicker.resolve(file_quality);

        } else {
            // Direct link: the same item as above with the unresolved link. The vote average must
            // be numeric text, as Float.parseFloat throws NumberFormatException otherwise and
            // NullPointerException for null.
            currentRequest = PlaybackItem.create(
                    ((PlayerViewState) getController()).getMediaId(),
                    null,
                    video_url,
                    "anime",
                    video_quality,
                    file_quality,
                    title,
                    null,
                    PlaybackItem.number(results.getEpisodes().get(postion).getSeasonId()),
                    ((PlayerViewState) getController()).getSeasonNumber(),
                    String.valueOf(results.getEpisodes().get(postion).getId()),
                    null,
                    results.getEpisodes().get(postion).getName(),
                    ((PlayerViewState) getController()).getSeasonNumber(),
                    postion,
                    String.valueOf(results.getEpisodes().get(postion).getId()),
                    ((PlayerViewState) getController()).getPremium(),

                    media_token,
                    null,
                    ((PlayerViewState) getController()).getImdbId(),
                    ((PlayerViewState) getController()).getBackdropPath(),
                    seasonNumber,
                    episodeNumber,
                    ((PlayerViewState) getController()).getGenreName(),
                    ((PlayerViewState) getController()).getDownloadUrl(),
                    Float.parseFloat(results.getEpisodes().get(postion).getVoteAverage()),
                    drmUuid, drmLicenseUri, drm
            );
            prepareAndPlay(currentRequest);
        }

    }

    /**
     * Starts series episode postion the way playAnimeEpisode does, but with media type "1", the
     * overview carried along, and the quality dialog skipped while finishing. On the direct path
     * it also builds a History for the episode and schedules ProgressSaveRunnable mode 8. That
     * happens after prepareAndPlay, whose own saveWatchProgress runs first.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playSeriesEpisode(PlansResponse results, int postion) {
        saveResumePosition();
        if (binding.episodesContainer.getVisibility() == View.VISIBLE) {
            binding.episodesContainer.setVisibility(View.GONE);
        }

        if (results.getEpisodes().get(postion).getStillPath() != null
                && !results.getEpisodes().get(postion).getStillPath().isEmpty()) {
            results.getEpisodes().get(postion).setStillPath(settingsManager.getSettings().getDefaultMediaPlaceholderPath());
        }
        // A null vote average with an empty air date becomes "0", which Float.parseFloat below
        // reads as 0.0. getAirDate() must be non-null when the vote is null.
        if (results.getEpisodes().get(postion).getVoteAverage() == null
                && results.getEpisodes().get(postion).getAirDate().isEmpty()) {
            results.getEpisodes().get(postion).setVoteAverage(String.valueOf(0));
        }
        // tvhistory is the episode overview; it reaches the item's overview slot, the dialog
        // listener and history.tvHistory.
        String tvhistory = results.getEpisodes().get(postion).getOverview();
        // title is the server name of video 0 and fills the quality slot; the label below has the
        // same form as in playAnimeEpisode.
        String title = results.getEpisodes().get(postion).getVideos().get(0).getServer();
        String video_quality = "S0" + ((PlayerViewState) getController()).getSeasonNumber() + "E"
                + results.getEpisodes().get(postion).getEpisodeNumber() + " : " + results.getEpisodes().get(postion).getName();
        String file_quality = results.getEpisodes().get(postion).getVideos().get(0).getLink();
        // episode_runtime is the episode id as text, used for history.episodeId and
        // history.episodeTmdb.
        String episode_runtime = String.valueOf(results.getEpisodes().get(postion).getId());
        int media_token = results.getEpisodes().get(postion).getVideos().get(0).getToken();
        Integer id = IntParser.parseId(results.getEpisodes().get(postion));
        int seasonNumber = results.getEpisodes().get(postion).getHasRecap();
        int episodeNumber = results.getEpisodes().get(postion).getSkipRecapStartIn();
        int drm = results.getEpisodes().get(0).getVideos().get(0).getDrm();
        String drmUuid = results.getEpisodes().get(0).getVideos().get(0).getDrmUuid();
        String drmLicenseUri = results.getEpisodes().get(0).getVideos().get(0).getDrmLicenseUri();
        if (results.getEpisodes().get(postion).getVideos().get(0).getSupportedHosts() == 1) {
            qualityPicker = new LinkResolver(EasyPlexMainPlayer.this);
            if (settingsManager.getSettings().getResolverKey() != null) {
                if (!WatchUrlHelper.hasNoWatchUrl(settingsManager)) {
                    LinkResolver.overrideUrl = TitleHelper.resolveTitle(settingsManager, qualityPicker);
                }
            }
            LinkResolver.defaultUrl = AppConstants.RESOLVER_KEY;
            qualityPicker.callback = new QualitiesCallback() {
                @Override
                public void onTaskCompleted(ArrayList<QualityOption> list, boolean activity) {
                    if (activity) {
                        if (list != null) {
                            CharSequence[] charSequence = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                charSequence[i] = list.get(i).quality;
                            }
                            // The quality dialog is skipped while the activity is finishing, so a
                            // resolve result that arrives then shows nothing.
                            if (!isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
                                builder.setTitle(getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                // PlayerSourceClickListener gets the callback (as this), the
                                // server name, type "1", the label, the qualities and the episode
                                // data.
                                builder.setItems(
                                        charSequence,
                                        new PlayerSourceClickListener(this,
                                                title,
                                                "1",
                                                video_quality,
                                                list,
                                                results,
                                                postion,
                                                tvhistory,
                                                media_token,
                                                seasonNumber,
                                                episodeNumber,
                                                drmUuid,
                                                drmLicenseUri, drm));
                                builder.show();
                            }
                        } else {
                            Toast.makeText(EasyPlexMainPlayer.this, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // The same layout as the anime item, but the still path goes in slot 7 and
                        // the overview in slot 12.
                        currentRequest = PlaybackItem.create(
                                ((PlayerViewState) getController()).getMediaId(),
                                null,
                                title,
                                "1",
                                video_quality,
                                list.get(0).url,
                                results.getEpisodes().get(postion).getStillPath(),
                                null,
                                PlaybackItem.number(results.getEpisodes().get(postion).getSeasonId()),
                                ((PlayerViewState) getController()).getSeasonNumber(),
                                String.valueOf(results.getEpisodes().get(postion).getId()),
                                tvhistory,
                                results.getEpisodes().get(postion).getName(),
                                ((PlayerViewState) getController()).getSeasonNumber(),
                                postion,
                                String.valueOf(results.getEpisodes().get(postion).getId()),
                                ((PlayerViewState) getController()).getPremium(),

                                media_token,
                                null,
                                ((PlayerViewState) getController()).getImdbId(),
                                ((PlayerViewState) getController()).getBackdropPath(),
                                seasonNumber,
                                episodeNumber,
                                ((PlayerViewState) getController()).getGenreName(),
                                ((PlayerViewState) getController()).getDownloadUrl(),
                                Float.parseFloat(results.getEpisodes().get(postion).getVoteAverage()),
                                drmUuid, drmLicenseUri, drm
                        );
                        prepareAndPlay(currentRequest);
                    }
                }

                @Override
                public void onError() {
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            qualityPicker.resolve(file_quality);
        } else {
            currentRequest = PlaybackItem.create(
                    ((PlayerViewState) getController()).getMediaId(),
                    null,
                    title,
                    "1",
                    video_quality,
                    file_quality,
                    results.getEpisodes().get(postion).getStillPath(),
                    null,
                    PlaybackItem.number(results.getEpisodes().get(postion).getSeasonId()),
                    ((PlayerViewState) getController()).getSeasonNumber(),
                    String.valueOf(results.getEpisodes().get(postion).getId()),
                    tvhistory,
                    results.getEpisodes().get(postion).getName(),
                    ((PlayerViewState) getController()).getSeasonNumber(),
                    postion,
                    String.valueOf(results.getEpisodes().get(postion).getId()),
                    ((PlayerViewState) getController()).getPremium(),

                    media_token,
                    null,
                    ((PlayerViewState) getController()).getImdbId(),
                    ((PlayerViewState) getController()).getBackdropPath(),
                    seasonNumber,
                    episodeNumber,
                    ((PlayerViewState) getController()).getGenreName(),
                    ((PlayerViewState) getController()).getDownloadUrl(),
                    Float.parseFloat(results.getEpisodes().get(postion).getVoteAverage()),
                    drmUuid, drmLicenseUri, drm
            );
            prepareAndPlay(currentRequest);

            // History for the direct path: the media id twice, the still path, the label as title,
            // and empty strings for the last two values. The fields below then fill in the episode
            // details.
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    ((PlayerViewState) getController()).getMediaId(),
                    results.getEpisodes().get(postion).getStillPath(),
                    video_quality, "", "");

            history.setVoteAverage(Float.parseFloat(results.getEpisodes().get(postion).getVoteAverage()));

            history.downloadUrl = ((PlayerViewState) getController()).getDownloadUrl();
            history.setBackdropPath(((PlayerViewState) getController()).getBackdropPath());
            history.setTitle(video_quality);
            history.setStillPath(results.getEpisodes().get(postion).getStillPath());
            // episodeNumber gets the parsed integer id as text, so 1234 becomes "1234" and a null
            // id becomes "null".
            history.episodeNumber = String.valueOf(id);
            history.tvHistory = tvhistory;
            history.typeHistory = "1";
            history.setMediaId(((PlayerViewState) getController()).getMediaId());
            history.position = postion;
            history.episodeId = episode_runtime;
            history.episodeName = results.getEpisodes().get(postion).getName();
            history.serieName = serieName();
            history.episodeTmdb = episode_runtime;
            history.serieId = ((PlayerViewState) getController()).getMediaId();
            history.currentSeasons = ((PlayerViewState) getController()).getCurrentSeason();
            history.seasonsNumber = ((PlayerViewState) getController()).getSeasonNumber();
            history.setExternalId(((PlayerViewState) getController()).getImdbId());
            history.setPremium(((PlayerViewState) getController()).getPremium());
            // Mode 8 is the direct series path's own save, scheduled on the io scheduler and kept
            // in disposables.
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 8)), Schedulers.io(), disposables);
        }
    }

    /**
     * Writes a history entry for the item the controller still holds, which is why playMedia calls
     * it before switching. Each type builds its own History and schedules its own
     * ProgressSaveRunnable mode: 5 for "0", 6 for "1" and 7 for "anime". Any other type records
     * nothing.
     */
    public void recordHistory() {
        final String mediaType = ((PlayerViewState) getController()).getMediaType();
        if ("0".equals(mediaType)) {
            // For a movie, the backdrop goes in the third constructor slot, the name in the fourth
            // and the poster, as text, in the fifth.
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    ((PlayerViewState) getController()).getMediaId(),
                    ((PlayerViewState) getController()).getBackdropPath(),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    null);
            history.typeHistory = "0";
            history.setBackdropPath(((PlayerViewState) getController()).getBackdropPath());
            history.imdbExternalId = ((PlayerViewState) getController()).getImdbId();
            history.setPremium(((PlayerViewState) getController()).getPremium());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 5)), Schedulers.io(), disposables);
        } else if ("1".equals(mediaType)) {
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    String.valueOf(((PlayerViewState) getController()).getEpisodeId()),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    String.valueOf(((PlayerViewState) getController()).getVideoUrl()));
            history.episodeNumber = ((PlayerViewState) getController()).getSerieTmdb();
            // tvHistory is assigned twice in this branch; the later getSeasonNumber() value is the
            // one kept.
            history.tvHistory = ((PlayerViewState) getController()).getSeasonId();
            history.position = ((PlayerViewState) getController()).getEpisodePosition();
            history.typeHistory = "1";
            history.setBackdropPath(((PlayerViewState) getController()).getBackdropPath());
            history.episodeId = ((PlayerViewState) getController()).getSerieTmdb();
            history.episodeName = ((PlayerViewState) getController()).getEpisodeName();
            history.episodeTmdb = ((PlayerViewState) getController()).getEpisodeId();
            history.serieId = ((PlayerViewState) getController()).getMediaId();
            history.currentSeasons = ((PlayerViewState) getController()).getCurrentSeasons();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonNumber();
            history.seasonsNumber = ((PlayerViewState) getController()).getSeasonId();
            history.setExternalId(((PlayerViewState) getController()).getImdbId());
            history.downloadUrl = ((PlayerViewState) getController()).getDownloadUrl();
            history.setPremium(((PlayerViewState) getController()).getPremium());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 6)), Schedulers.io(), disposables);
        } else if ("anime".equals(mediaType)) {
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    String.valueOf(((PlayerViewState) getController()).getEpisodeId()),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    String.valueOf(((PlayerViewState) getController()).getVideoUrl()));
            history.episodeNumber = ((PlayerViewState) getController()).getSerieTmdb();
            // As in the series branch, the later getSeasonNumber() assignment overrides this one.
            history.tvHistory = ((PlayerViewState) getController()).getSeasonId();
            history.position = ((PlayerViewState) getController()).getEpisodePosition();
            history.typeHistory = "anime";
            history.setBackdropPath(((PlayerViewState) getController()).getBackdropPath());
            history.episodeId = String.valueOf(((PlayerViewState) getController()).getSerieTmdb());
            history.episodeName = ((PlayerViewState) getController()).getEpisodeName();
            history.episodeTmdb = String.valueOf(((PlayerViewState) getController()).getEpisodeId());
            history.serieId = ((PlayerViewState) getController()).getMediaId();
            history.currentSeasons = ((PlayerViewState) getController()).getCurrentSeasons();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonNumber();
            history.downloadUrl = ((PlayerViewState) getController()).getDownloadUrl();
            history.seasonsNumber = ((PlayerViewState) getController()).getSeasonId();
            history.setExternalId(((PlayerViewState) getController()).getImdbId());
            history.setPremium(((PlayerViewState) getController()).getPremium());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 7)), Schedulers.io(), disposables);
        }
    }

    /**
     * Works like seekToSavedPositionSeries for anime. Offline, it parses the episode id with
     * Integer.parseInt and hands off to LiveDataObserver mode 9. Online, it seeks only to a saved
     * point of this episode id and device, and restarts when that point equals the duration.
     */
    public final void seekToSavedPositionAnime() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getResumeById(Integer.parseInt(((PlayerViewState) getController()).getEpisodeId()))
                    .observe(this, new LiveDataObserver(this, 9));
        } else {
            repository.getResume(((PlayerViewState) getController()).getEpisodeId(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onError(@NotNull Throwable e) {
                    player.seekTo(0L);
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;
                    if (resume.getTmdb() != null
                            && resume.getTmdb().equals(((PlayerViewState) getController()).getEpisodeId())
                            && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                        if (resume.getResumePosition().intValue() == player.getDuration()) {
                            player.seekTo(0L);
                        } else {
                            player.seekTo(resume.getResumePosition().intValue());
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Records the controller's current item as history; prepareAndPlay, onBackPressed,
     * saveWatchHistory and saveResumePosition call it. Types "0", "1" and "anime" each fill a
     * History and schedule ProgressSaveRunnable modes 2, 3 and 4; other types record nothing.
     */
    public final void saveWatchProgress() {
        final String seasonNumber = ((PlayerViewState) getController()).getMediaType();
        if ("0".equals(seasonNumber)) {
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    ((PlayerViewState) getController()).getMediaId(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    "");
            history.setMediaId(((PlayerViewState) getController()).getMediaId());
            history.typeHistory = ("0");
            // The backdrop slot gets the poster path through String.valueOf, so a null poster
            // becomes the text "null".
            history.setBackdropPath(String.valueOf(((PlayerViewState) getController()).getPosterPath()));
            history.imdbExternalId = (((PlayerViewState) getController()).getImdbId());
            history.setPremium(((PlayerViewState) getController()).getPremium());
            history.setHasRecap(((PlayerViewState) getController()).getHasRecap());
            history.setSkipRecapStartIn(((PlayerViewState) getController()).getSkipRecapStartIn());
            history.genreName = (((PlayerViewState) getController()).getGenreName());
            history.setVoteAverage(((PlayerViewState) getController()).getVoteAverage());
            history.genreName = (((PlayerViewState) getController()).getGenreName());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 2)), Schedulers.io(), disposables);
        } else if ("1".equals(seasonNumber)) {
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    ((PlayerViewState) getController()).getMediaId(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    String.valueOf(((PlayerViewState) getController()).getVideoUrl()));

            history.downloadUrl = ((PlayerViewState) getController()).getDownloadUrl();
            history.episodeNumber = ((PlayerViewState) getController()).getSerieTmdb();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonId();
            history.position = ((PlayerViewState) getController()).getEpisodePosition();
            history.typeHistory = ("1");
            history.setMediaId(((PlayerViewState) getController()).getMediaId());
            history.setBackdropPath(String.valueOf(((PlayerViewState) getController()).getPosterPath()));
            // For series, episodeId and episodeTmdb both get getSerieTmdb(), while the anime
            // branch puts getEpisodeId() in episodeTmdb.
            history.episodeId = ((PlayerViewState) getController()).getSerieTmdb();
            history.episodeTmdb = ((PlayerViewState) getController()).getSerieTmdb();
            history.episodeName = ((PlayerViewState) getController()).getEpisodeName();
            // serieName() reads the intent extras, so the series name comes from how this screen
            // was opened, not from the controller.
            history.serieName = serieName();
            history.serieId = ((PlayerViewState) getController()).getMediaId();
            history.currentSeasons = ((PlayerViewState) getController()).getCurrentSeasons();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonNumber();
            history.seasonsNumber = ((PlayerViewState) getController()).getSeasonId();
            history.setExternalId(((PlayerViewState) getController()).getImdbId());
            history.setPremium(((PlayerViewState) getController()).getPremium());
            history.genreName = ((PlayerViewState) getController()).getGenreName();
            history.setVoteAverage(((PlayerViewState) getController()).getVoteAverage());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 3)), Schedulers.io(), disposables);
        } else if ("anime".equals(seasonNumber)) {
            history = new History(
                    ((PlayerViewState) getController()).getMediaId(),
                    String.valueOf(((PlayerViewState) getController()).getEpisodeId()),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    ((PlayerViewState) getController()).getMediaName(),
                    String.valueOf(((PlayerViewState) getController()).getPosterPath()),
                    String.valueOf(((PlayerViewState) getController()).getVideoUrl()));
            history.downloadUrl = ((PlayerViewState) getController()).getDownloadUrl();
            history.episodeNumber = ((PlayerViewState) getController()).getSerieTmdb();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonId();
            history.position = ((PlayerViewState) getController()).getEpisodePosition();
            history.typeHistory = ("anime");
            history.setMediaId(((PlayerViewState) getController()).getMediaId());
            history.setBackdropPath(String.valueOf(((PlayerViewState) getController()).getPosterPath()));
            history.episodeId = ((PlayerViewState) getController()).getSerieTmdb();
            history.episodeTmdb = ((PlayerViewState) getController()).getEpisodeId();
            history.episodeName = ((PlayerViewState) getController()).getEpisodeName();
            history.episodeTmdb = ((PlayerViewState) getController()).getEpisodeId();
            history.serieName = serieName();
            history.serieId = ((PlayerViewState) getController()).getMediaId();
            history.currentSeasons = ((PlayerViewState) getController()).getCurrentSeasons();
            history.tvHistory = ((PlayerViewState) getController()).getSeasonNumber();
            history.seasonsNumber = ((PlayerViewState) getController()).getSeasonId();
            history.setExternalId(((PlayerViewState) getController()).getImdbId());
            history.setPremium(((PlayerViewState) getController()).getPremium());
            history.genreName = ((PlayerViewState) getController()).getGenreName();
            history.setVoteAverage(((PlayerViewState) getController()).getVoteAverage());
            ObservableHelper.subscribe(new rd.a_2(new ProgressSaveRunnable(this, 4)), Schedulers.io(), disposables);
        }
    }

    /**
     * The series' name: the series or anime its screen hands on under "movie", the series name of a download played
     * from the downloads tab (which comes under both names, as a Download), or the history entry played again.
     */
    String serieName() {
        Media serie = getIntent().getParcelableExtra("movie");
        Parcelable played = getIntent().getParcelableExtra("history");
        // The Download test comes before getName() because a Download extra is also a Media. A
        // History under "history" is used only when there is no "movie" extra.
        return serie instanceof Download ? ((Download) serie).serieName : serie != null ? serie.getName()
                : played instanceof History ? ((History) played).serieName : null;
    }

    /**
     * Seeks a movie to its saved point. Offline, it parses the media id with Integer.parseInt,
     * which throws for a non-numeric id, and hands off to LiveDataObserver mode 10. Online, an
     * absent or failing record seeks to 0. The record's owner is checked by device when the user
     * id is 0, and by user id otherwise.
     */
    public final void seekToSavedPositionMovie() {
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            repository.getResumeById(Integer.parseInt(((PlayerViewState) getController()).getMediaId()))
                    .observe(this, new LiveDataObserver(this, 10));
        } else {
            repository.getResume(((PlayerViewState) getController()).getMediaId(), settingsManager.getSettings().apiKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onError(@NotNull Throwable e) {
                    player.seekTo(0L);
                }

                @Override
                public void onSubscribe(@NotNull Disposable d) {
                }

                @Override
                public void onNext(@NotNull Object o) {
                    Resume resume = (Resume) o;
                    if (resume.getTmdb() != null) {
                        // User id 0: the record must match this media id and this device, and a
                        // saved point equal to the duration restarts at 0.
                        if (UserHelper.getUserId(authManager) == 0) {
                            if (resume.getTmdb().equals(((PlayerViewState) getController()).getMediaId())
                                    && AppUtils.getDeviceId(EasyPlexMainPlayer.this).equals(resume.getDeviceId())) {
                                if (resume.getResumePosition().intValue() == player.getDuration()) {
                                    player.seekTo(0L);
                                } else {
                                    player.seekTo(resume.getResumePosition().intValue());
                                }
                            } else {
                                player.seekTo(0L);
                            }
                        } else if (UserHelper.getUserId(authManager) ==
                                resume.getUserResumeId()
                                && resume.getTmdb().equals(((PlayerViewState) getController()).getMediaId())) {
                            // Signed-in user: the record must carry the same user id and media id,
                            // with no device check. Here the saved point is compared with the
                            // current position rather than the duration: both 0 seeks to 0, and
                            // any other saved value is used as it is.
                            if (resume.getResumePosition().intValue() == player.getCurrentPosition()) {
                                player.seekTo(0L);
                            } else {
                                player.seekTo(resume.getResumePosition().intValue());
                            }
                        } else {
                            player.seekTo(0L);
                        }
                    } else {
                        player.seekTo(0L);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Logs a constant line through Logger.d, then starts the intent from p0. A null intent is
     * logged and then ignored.
     */
    public static void startActivitySafely(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    @Override
    public boolean isMainPlayer() {
        return true;
    }

    /**
     * These ad callbacks and onPointerCaptureChanged have empty bodies, so ad clicks, load errors,
     * ad playback states and taps change nothing here.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException e, DataSpec spec) {
    }

    @Override
    public void onAdPlaybackState(AdPlaybackState state) {
    }

    @Override
    public void onAdTapped() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Runs saveWatchProgress for the controller's current item.
     */
    public void saveWatchHistory() {
        saveWatchProgress();
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * The player's options sheet, opened by the controls' options button: its rows run
     * PlayerActionClickListener 2 to 6 (media list, tracks, external player, restart, reload),
     * each of which hides the sheet.
     */
    public void showPlayerOptions() {
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.player_options);
        int[] rows = {R.id.option_media_list, R.id.option_tracks, R.id.option_external_player, R.id.option_restart, R.id.option_reload};
        for (int i = 0; i < rows.length; i++) {
            // Row i gets listener mode 2 + i, so the row order must match the mode numbers:
            // option_media_list gets 2 and option_reload gets 6. findViewById returns null for a
            // row absent from the layout, which would throw here.
            bottomSheetDialog.findViewById(rows[i]).setOnClickListener(new PlayerActionClickListener(this, 2 + i));
        }
        bottomSheetDialog.show();
    }

    /** The bottom sheet's quality entry: the track selection dialog of the current item. */
    public void showQualities() {
        showTrackSelectionDialog();
    }

    /**
     * Stops the current item before a list entry starts another; callers save its history first.
     * The restored or ad state is dropped, as prepareAndPlay() does before a new item.
     */
    public void resetPlayer() {
        player.stop();
        player.setPlayWhenReady(false);
        playerManager.state = null;
    }

    /** The same stop, as the movie list's stream loader calls it. */
    public void clearPlayback() {
        resetPlayer();
    }

    public void hideControls() {
        binding.playerView.hideController();
    }

    /** Rebuilds the current item's source and keeps the position. */
    public void reloadPlayer() {
        updateMediaSource(playerManager.currentItem);
    }

    /** Starts the given item from its beginning, as a newly chosen one. */
    public void initializePlayer(PlaybackItem item) {
        // prepareAndPlay also seeks to the saved point for movies, series and anime once the item
        // is set.
        prepareAndPlay(item);
    }

    /**
     * Every (PlayerViewState) getController() cast in this class relies on this factory returning
     * a PlayerViewState. attach() is given the player, the player view and the inherited
     * playbackItem as they are at creation.
     */
    @Override
    public PlayerViewState createController() {
        PlayerViewState state = new PlayerViewState();
        state.attach(this, player, binding.playerView, playbackItem);
        return state;
    }

    /*
     * The receivers of the subtitle and link callbacks: loadSubtitles() and the episode paths
     * create them, and the dispatchers they hand themselves to read the player through owner,
     * outer or player.
     */
    public abstract class PlaySrtSubtitleCallback implements Observer {
        /**
         * The anonymous subclasses in loadSubtitles are inner instances, so this field reaches the
         * activity from inside them, where this means the observer.
         */
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The Opensubs movie search. */
    public abstract class SubtitleZipObserver extends PlaySrtSubtitleCallback {
        /**
         * outer holds the same reference as owner; every SubtitleZipObserver carries both.
         */
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    public abstract class PlayDirectSubtitleCallback implements Observer {
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The Opensubs episode search. */
    public abstract class SubtitleListObserver extends PlayDirectSubtitleCallback {
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /**
     * Adds no members. SubtitleFileObserver extends it, so the app-API movie observer also carries
     * owner and outer.
     */
    public abstract class SubtitleFormatCallback extends SubtitleListObserver {
    }

    /** The app's own movie subtitles. */
    public abstract class SubtitleFileObserver extends SubtitleFormatCallback {
    }

    public abstract class PlayFirstSubtitleCallback implements Observer {
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The app's own series subtitles. */
    public abstract class SubtitleObserver extends PlayFirstSubtitleCallback {
    }

    public abstract class PlayCustomSubtitleCallback implements Observer {
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The app's own anime subtitles. */
    public abstract class SubtitleSelectionObserver extends PlayCustomSubtitleCallback {
    }

    /** The links of an anime episode. */
    public abstract class EpisodeLinksCallback implements LinkResolver.DownloadItemHolder {
        /**
         * Inside subclasses of this class, the name player means this activity and shadows the
         * activity's own player field.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }

    /** The links of a series episode. */
    public abstract class QualitiesCallback implements LinkResolver.DownloadItemHolder {
        /**
         * The same shadowing applies here: player is the activity, not the playback engine field.
         */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
    }
}
