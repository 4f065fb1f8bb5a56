/*
 * Holds the observable UI state of a video player screen and also serves as the ExoPlayer listener
 * and the seek bar callbacks that keep that state current. The host calls attach first. It stores
 * the host, player and view, registers this object with the player, and copies a PlaybackItem's
 * slots into the observable fields through setMediaItem; the getters near the end read further
 * slots straight from that stored item. Player callbacks for state, timeline and position jumps
 * write playbackState and call updateProgress. That method refreshes the time fields, drives ad
 * timing, and reposts itself on mainHandler every second while playback is wanted. The other
 * public methods open the host's overlay panels (genres, episodes, subtitles, sources, speed) and
 * start background requests whose results come back on the main thread through observers and
 * LiveData, usually after casting hostActivity and reading state back through its getPlayerState.
 */
package app.model;

import app.player.callbacks.AppodealInitializer;
import com.torbetix.data.model.MediaSource;
import app.player.callbacks.NextEpisodeLoadObserver;
import app.player.callbacks.NextEpisodeSwitchObserver;
import app.player.callbacks.PlaybackCountdownStarter;
import app.player.callbacks.PlayerActionClickListener;
import app.player.callbacks.PlayerClickBinder;
import app.player.callbacks.LiveDataBinder;
import app.player.callbacks.ViewModelBinder;
import app.player.callbacks.PlayerNextEpisodeObserver;
import app.player.callbacks.PrimaryGenreObserver;
import app.player.callbacks.SecondaryGenreObserver;
import app.player.callbacks.TertiaryGenreObserver;
import app.player.callbacks.SubtitleChooser;
import app.player.callbacks.SubtitleMenuObserver;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.torbetix.EasyPlexApp;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.GenresByID;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EasyPlexPlayerActivity;
import com.torbetix.ui.player.views.EasyPlexPlayerView;
import com.torbetix.ui.viewmodels.PlayerViewModel;
import com.torbetix.util.AppUtils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import repository.MediaRepository;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Observable;

import kd.h_2;

import adstates.AdBreakMarker;
import adstates.AdBreakWindow;

import app.ads2.LiveDataMapper;
import app.ads2.SchedulerUtil;
import app.ads2.RatingObserver;

import background.BackgroundSchedulers;

import mainthread.MainThreadScheduler;

import disposables.DisposableBag;

import anim.AnimationListener;

import speed.PlaybackSpeed;

import ads.AdEvent2;
import ads.AdPlayer;

import adscheduling.AdScheduler;

import org.jetbrains.annotations.NotNull;

import app.media.actions.PackageChecker;

import app.ads3.PlayerActivityHost;
import app.ads3.PlayerStateSource;

import unlock.UnlockController;

import plans.PlansResponse;

import connectivity.NetworkStateChecker;


import app.model3.PlaybackItem;

import callbacks.PlayerErrorConsumer;

/**
 * The class fills three roles at once: the PlayerStateSource the host returns from getPlayerState,
 * a Player.Listener once attach registers it, and the SeekBar callbacks that turn a finished drag
 * into a seek.
 */
public class PlayerViewState extends Observable
        implements PlayerStateSource, Player.Listener, SeekBar.OnSeekBarChangeListener {

    /**
     * Null until attach receives a player; most methods test it before use and fall back to zeros
     * or idle state when it is missing.
     */
    public ExoPlayer exoPlayer;
    /**
     * Supplies aspect ratio, subtitle view visibility, the unlock button lookup and the context
     * for the up-next string; updateProgress dereferences it without a null check, so attach must
     * have set it before progress runs.
     */
    public EasyPlexPlayerView playerView;
    /**
     * Cast to EasyPlexMainPlayer in some methods and to EasyPlexPlayerActivity in others, so a
     * host that is not an instance of the required type fails with ClassCastException at that
     * cast.
     */
    public PlayerActivityHost hostActivity;
    /**
     * Display width over height with non-square pixels corrected, written by onVideoSizeChanged;
     * for example 1440x1080 with a pixel ratio of 1.333 gives about 1.78.
     */
    public float pixelAspectRatio;
    public SharedPreferences preferences;
    /**
     * True from onStartTrackingTouch until the end of onStopTrackingTouch; while it is set,
     * updateProgress leaves the time fields alone so the dragged position is not overwritten by
     * the playing one.
     */
    public boolean seeking;
    /**
     * Flipped by toggleControlsLock; hiding through that method also clears controlsLocked.
     */
    public final ObservableField<Boolean> controlsShown = new ObservableField<>(false);
    /**
     * Set by showUnlockButton and cleared only when toggleControlsLock hides shown controls.
     */
    public final ObservableField<Boolean> controlsLocked = new ObservableField<>(false);
    /**
     * A new controller is created on each attach; showUnlockButton requires it to be non-null.
     */
    public UnlockController unlockController;
    public final ObservableInt loadingState = new ObservableInt();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> overview = new ObservableField<>();
    public final ObservableInt selectedServer = new ObservableInt();
    /**
     * Starts at STATE_IDLE, which keeps updateProgress from scheduling the next tick until a
     * player callback reports another state.
     */
    public final ObservableInt playbackState = new ObservableInt(Player.STATE_IDLE);
    /**
     * Mirrors the last play flag from setPlayingState or onPlayerStateChanged.
     */
    public final ObservableBoolean playWhenReadyState = new ObservableBoolean(false);
    public final ObservableBoolean fullscreenEnabled = new ObservableBoolean(false);
    /**
     * Initialised from EasyPlexApp.applicationContext when the object is built, so that context
     * must already be set before construction.
     */
    public final ObservableField<String> playbackSpeedLabel =
            new ObservableField<>(EasyPlexApp.applicationContext.getString(R.string.speed_normal));
    public final ObservableBoolean hasPlaybackError = new ObservableBoolean(false);
    public final ObservableFloat playbackSpeed = new ObservableFloat(0);
    public final ObservableField<String> mediaId = new ObservableField<>("");
    public final ObservableField<String> videoQuality = new ObservableField<>("");
    public final ObservableField<String> showTitle = new ObservableField<>("");
    public final ObservableField<String> subtitleLabel = new ObservableField<>("");
    public final ObservableField<String> downloadUrl = new ObservableField<>("");
    public final ObservableField<String> streamPath = new ObservableField<>("");
    public final ObservableField<String> subtitleUrl = new ObservableField<>("");
    public final ObservableField<String> imdbId = new ObservableField<>("");
    public final ObservableInt bufferPercentage = new ObservableInt();
    public final ObservableField<Uri> mediaUri = new ObservableField<>();
    public final ObservableField<String> subtitlesButtonLabel =
            new ObservableField<>(EasyPlexApp.applicationContext.getString(R.string.player_substitles));
    public final ObservableField<String> addToListLabel =
            new ObservableField<>(EasyPlexApp.applicationContext.getString(R.string.add_to_my_list_player));
    public final ObservableField<String> subtitleButtonText =
            new ObservableField<>(EasyPlexApp.applicationContext.getString(R.string.select_subs_player));
    public final ObservableField<String> mediaSlug = new ObservableField<>("");
    public final ObservableField<String> posterUrl = new ObservableField<>("");
    public final ObservableField<String> episodeName = new ObservableField<>("");
    public final ObservableField<String> serverName = new ObservableField<>("");

    public final ObservableField<String> backdropUrl = new ObservableField<>("");
    public final ObservableField<Boolean> isSubtitleEnabled = new ObservableField<>(false);
    private final ObservableField<Boolean> isAudioTrackAvailable = new ObservableField<>(true);
    public final ObservableField<String> audioLanguage = new ObservableField<>("");
    public final ObservableField<String> nextEpisodeName = new ObservableField<>();
    public final ObservableField<String> playbackType = new ObservableField<>("");
    public final ObservableField<Uri> thumbnailUri = new ObservableField<>();
    public final ObservableField<Long> durationMs = new ObservableField<>(0L);
    public final ObservableField<Long> positionMs = new ObservableField<>(0L);
    private final ObservableField<Long> liveTimeMs = new ObservableField<>(0L);
    public final ObservableField<Long> bufferedMs = new ObservableField<>(0L);
    public final ObservableField<String> remainingTimeText = new ObservableField<>("");
    public final ObservableField<String> elapsedTimeText = new ObservableField<>("");
    public final ObservableField<Boolean> isReplayVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isNextEpisodeVisible = new ObservableField<>(false);
    public final ObservableField<String> videoUrl = new ObservableField<>("");
    public final ObservableField<Boolean> isControlsDimmed = new ObservableField<>(false);
    private final ObservableField<Boolean> isVrEnabled = new ObservableField<>(false);
    public final ObservableField<Boolean> isLiveStream = new ObservableField<>(false);
    public final ObservableField<Boolean> isPaused = new ObservableField<>(false);
    private final ObservableField<Boolean> isBufferingNotice = new ObservableField<>(false);
    /**
     * Starts as "4:3", but setMediaItem replaces it with the item's season when that slot is
     * non-null, and loadSubtitles passes it as the first argument of the episode subtitle search.
     */
    public final ObservableField<String> aspectRatioLabel = new ObservableField<>("4:3");
    public final ObservableField<String> episodeTitle = new ObservableField<>("");
    public final ObservableField<String> showName = new ObservableField<>("");
    public final ObservableInt episodeNumber = new ObservableInt();
    public final ObservableField<Boolean> isSubtitlesVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isRotationLocked = new ObservableField<>(false);
    public final ObservableField<Boolean> isSeasonLoaded = new ObservableField<>(false);
    public final ObservableField<String> seasonTitle = new ObservableField<>("");
    public final ObservableInt selectedSubtitleIndex = new ObservableInt(0);
    public final ObservableField<Boolean> isAdShowing = new ObservableField<>(false);
    public static final int DEFAULT_STATE = 0;
    /**
     * The PlaybackItem given to setMediaItem. The getters at the end read its slots directly and
     * throw NullPointerException while it is null, and seek, play and progress paths throw
     * AssertionError when it is null and the host is active.
     */
    public PlaybackItem adManager;
    /**
     * Cleared by updateProgress once the position passes seekIncrement seconds on an item that has
     * both a slug and a type.
     */
    public final ObservableField<Boolean> shouldSkipIntro = new ObservableField<>(false);
    /**
     * Rewritten by updateProgress on each tick while the host is active, from the license
     * preference check.
     */
    public final ObservableField<Boolean> isPlayerActive = new ObservableField<>(false);
    public final ObservableField<Boolean> isTrailerPlaying = new ObservableField<>(false);
    private final ObservableField<Boolean> shouldAutoLock = new ObservableField<>(false);
    public final ObservableField<String> upNextText = new ObservableField<>("");
    public final ObservableField<String> nextEpisodeTitle = new ObservableField<>("");
    public final ObservableInt episodeIndex = new ObservableInt();
    /**
     * Read as seconds: updateProgress multiplies it by 1000 before comparing with the millisecond
     * position, so a value of 85 clears shouldSkipIntro once playback passes 85000 ms.
     */
    public final ObservableInt seekIncrement = new ObservableInt(0);
    public final ObservableField<Boolean> isCastAvailable = new ObservableField<>(false);
    public final ObservableField<Boolean> isQualityMenuOpen = new ObservableField<>(false);
    public final ObservableField<Boolean> isSpeedMenuOpen = new ObservableField<>(false);
    /**
     * Bound to the main looper, so posted progress updates run on the UI thread where the views
     * and observable fields are touched.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Re-runs the progress update while playback continues
    public final Runnable progressUpdater = this::updateProgress;

    /**
     * Saves watch history, hides the controls and opens a panel chosen by playbackType. "0" opens
     * the movies layout; "1" and "anime" share the series layout but bind different action codes
     * (11 and 12 against 15 and 16) and different genre observers. Any other type stops after the
     * first two calls.
     */
    public void configureSourceButtons() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        activity.saveWatchHistory();
        activity.hideControls();

        // The type is read from the host's state object rather than from this instance, so the
        // branch follows whatever getPlayerState returns.
        String type = ((PlayerViewState) activity.getPlayerState()).getPlaybackType();
        if ("0".equals(type)) {
            activity.binding.closeMoviesButton.setOnClickListener(new PlayerActionClickListener(activity, 13));
            activity.binding.moviesLayout.setVisibility(View.VISIBLE);
            PlayerClickBinder.bindPlayerClick(activity, 14, activity.binding.moviesBackButton);
            // The genre list is fetched on the io scheduler and delivered on the main thread,
            // where TertiaryGenreObserver receives it for the movies panel.
            activity.repository.getGenreList()
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new TertiaryGenreObserver(activity));
        } else if ("1".equals(type)) {
            activity.saveWatchHistory();
            activity.hideControls();
            activity.binding.closeSeriesButton.setOnClickListener(new PlayerActionClickListener(activity, 11));
            activity.binding.seriesLayout.setVisibility(View.VISIBLE);
            PlayerClickBinder.bindPlayerClick(
                    activity, 12, activity.binding.seriesBackButton);
            // Same request as the movie branch, but the result goes to PrimaryGenreObserver for
            // the series panel.
            activity.repository.getGenreList()
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new PrimaryGenreObserver(activity));
        } else if ("anime".equals(type)) {
            activity.saveWatchHistory();
            activity.hideControls();
            activity.binding.closeSeriesButton.setOnClickListener(new PlayerActionClickListener(activity, 15));
            activity.binding.seriesLayout.setVisibility(View.VISIBLE);
            PlayerClickBinder.bindPlayerClick(
                    activity, 16, activity.binding.seriesBackButton);
            // Anime reuses the series panel and genre request, and only the observer and action
            // codes differ.
            activity.repository.getGenreList()
                    .subscribeOn(BackgroundSchedulers.io)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new SecondaryGenreObserver(activity));
        }
    }

    /**
     * Takes one of three paths. An unlicensed install closes the task. An "Opensubs" default
     * subtitle option searches the subtitle service by IMDb id for movies, or by three state
     * fields for any other type. Otherwise the subtitles panel opens and the view model loads
     * subtitles from the app API for types "0", "1" or "anime".
     */
    public void loadSubtitles() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        // getString returns the default when nothing is stored, so a missing or default-equal
        // license value ends the app through finishAffinity and nothing is loaded.
        if (activity.preferences.getString(activity.licenseKey, activity.licenseDefault)
                .equals(activity.licenseDefault)) {
            activity.finishAffinity();
        } else if (activity.settingsManager.getSettings().getDefaultSubstitleOption().equals("Opensubs")) {
            // Only type "0" takes the movie search; any other type, including an empty string,
            // goes to the episode search.
            if (((PlayerViewState) activity.getPlayerState()).getPlaybackType().equals("0")) {
                MediaRepository repository = activity.repository;
                String imdbId = ((PlayerViewState) activity.getPlayerState()).getImdbId();
                repository.subtitleService.searchByImdb(imdbId)
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new SubtitleChooser(activity));
            } else {
                MediaRepository repository = activity.repository;
                // The episode search receives aspectRatioLabel, imdbId and serverName in that
                // order; after setMediaItem, aspectRatioLabel holds the item's season slot.
                String aspectRatioLabel = ((PlayerViewState) activity.getPlayerState()).getAspectRatioLabel();
                String imdbId = ((PlayerViewState) activity.getPlayerState()).getImdbId();
                String serverName = ((PlayerViewState) activity.getPlayerState()).getServerName();
                repository.subtitleService.searchEpisode(aspectRatioLabel, imdbId, serverName)
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new SubtitleMenuObserver(activity));
            }
        } else {
            // Shows the panel and binds its close button before the request starts, so the panel
            // is visible while the data loads.
            activity.binding.subtitlesLayout.setVisibility(View.VISIBLE);
            activity.binding.closeSubtitlesButton.setOnClickListener(
                    new PlayerActionClickListener(activity, 7));
            String actionKey = ((PlayerViewState) activity.getPlayerState()).getPlaybackType();
            if ("0".equals(actionKey)) {
                activity.playerViewModel.loadMovieSubtitles(
                        ((PlayerViewState) activity.getPlayerState()).getMediaSlug(),
                        activity.settingsManager.getSettings().apiKey);
                // LiveDataBinder connects the activity to the same LiveData the request writes;
                // the code 1 here, and 2 and 3 in the branches below, select how the result is
                // handled.
                LiveDataBinder.observeData(activity, 1, activity.playerViewModel.mediaLiveData, activity);
            } else if ("1".equals(actionKey)) {
                PlayerViewModel viewModel = activity.playerViewModel;
                // The series and anime branches pass subtitleUrl as the id, while the movie branch
                // passes mediaSlug.
                String mediaId = ((PlayerViewState) activity.getPlayerState()).getSubtitleUrl();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                // The subscription is added to the view model's disposable container, so its
                // lifetime follows that container rather than this state object.
                ld.a_2 disposable = viewModel.disposables;
                h_2 handle = SchedulerUtil.applyScheduler(
                        viewModel.repository.apiService.getSeriesEpisodeSubtitles(mediaId, apiKey)
                                .subscribeOn(BackgroundSchedulers.io));
                MutableLiveData<MediaSource> liveData = viewModel.linksLiveData;
                // The mapper writes linksLiveData on success, and PlayerErrorConsumer with code 2
                // receives errors for the series request.
                disposable.add(handle.subscribe(LiveDataMapper.create(liveData, liveData, 29),
                        new PlayerErrorConsumer(viewModel, 2)));
                LiveDataBinder.observeData(activity, 2, activity.playerViewModel.linksLiveData, activity);
            } else if ("anime".equals(actionKey)) {
                PlayerViewModel viewModel = activity.playerViewModel;
                String mediaId = ((PlayerViewState) activity.getPlayerState()).getSubtitleUrl();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                ld.a_2 disposable = viewModel.disposables;
                h_2 handle = SchedulerUtil.applyScheduler(
                        viewModel.repository.apiService.getAnimeEpisodeSubtitles(mediaId, apiKey)
                                .subscribeOn(BackgroundSchedulers.io));
                MutableLiveData<MediaSource> liveData = viewModel.linksLiveData;
                // Same flow as the series branch with a different endpoint, mapper code 27 and
                // error code 0; both branches write linksLiveData.
                disposable.add(handle.subscribe(LiveDataMapper.create(liveData, liveData, 27),
                        new PlayerErrorConsumer(viewModel, 0)));
                LiveDataBinder.observeData(activity, 3, activity.playerViewModel.linksLiveData, activity);
            }
        }
    }

    /**
     * Builds a single-choice dialog from the PlaybackSpeed entries and preselects the one matching
     * the player's current speed. RatingObserver receives the choice together with the parallel
     * speed and label lists. Nothing happens while hostActivity is null.
     */
    public void showPlaybackSpeedDialog() {
        if (hostActivity != null) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
            NetworkStateChecker settingsMenu = activity.settingsMenu;
            // The settings menu supplies the player and activity used below, so a null menu fails
            // here before any list is built.
            Objects.requireNonNull(settingsMenu);
            ArrayList<String> labels = new ArrayList<>();
            ArrayList<Float> speeds = new ArrayList<>();
            // labels and speeds are filled in the same loop, so an index chosen in the dialog
            // addresses the matching entry in both lists.
            for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
                labels.add(speed.getText(settingsMenu.activity));
                speeds.add(Float.valueOf(speed.getSpeedValue()));
            }
            String[] labelArray = (String[]) labels.toArray(new String[0]);
            float currentSpeed = settingsMenu.player.getPlaybackParameters().speed;
            // The current speed's position in that order becomes the checked item when the dialog
            // opens.
            int index = PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(currentSpeed);

            AlertDialog.Builder builder = new AlertDialog.Builder(settingsMenu.activity);
            builder.setSingleChoiceItems(labelArray, index, new RatingObserver(settingsMenu, speeds, labels));

            Dialog dialog = builder.create();
            dialog.requestWindowFeature(1);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            if (params != null) {
                // Applied only when the window returns attributes, so the dialog still opens
                // without the placement change.
                params.gravity = 81;
            }
            // The same flag is set before show and cleared only after the activity's system UI
            // visibility has been copied onto the dialog's decor view, so the copy is made while
            // the flag is still in place.
            dialog.getWindow().setFlags(8, 8);
            dialog.show();
            dialog.getWindow().getDecorView().setSystemUiVisibility(
                    settingsMenu.activity.getWindow().getDecorView().getSystemUiVisibility());
            dialog.getWindow().clearFlags(8);
        }
    }

    /**
     * Opens the episodes panel and loads details for the current slug. Type "1" uses the
     * repository's series detail call; any other type uses the media detail call on
     * viewModel.settings. Both write mediaLiveData, observed with handler code 0 or 0xb.
     */
    public void loadEpisodeDetails() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        activity.saveWatchHistory();
        activity.hideControls();
        activity.binding.closeEpisodesButton.setOnClickListener(new PlayerActionClickListener(activity, 0));
        activity.binding.episodesLayout.setVisibility(View.VISIBLE);
        activity.binding.episodesBackButton.setOnClickListener(new PlayerActionClickListener(activity, 1));

        String type = ((PlayerViewState) activity.getPlayerState()).getPlaybackType();
        // equals is called on the stored type, which starts as an empty string and holds whatever
        // setMediaItem copied from the item's server slot.
        if (type.equals("1")) {
            PlayerViewModel viewModel = activity.playerViewModel;
            String slug = ((PlayerViewState) activity.getPlayerState()).getMediaSlug();
            ld.a_2 disposable = viewModel.disposables;
            h_2 handle = SchedulerUtil.applyScheduler(
                    viewModel.repository.getSerieDetail(slug).subscribeOn(BackgroundSchedulers.io));
            MutableLiveData<Media> liveData = viewModel.mediaLiveData;
            // ViewModelBinder subscribes the request with code 3 and a mapper into mediaLiveData,
            // registering it with the view model's disposables.
            ViewModelBinder.bindViewModel(viewModel, 3, handle,
                    LiveDataMapper.create(liveData, liveData, 0), disposable);
            LiveDataBinder.observeData(activity, 0, activity.playerViewModel.mediaLiveData, activity);
        } else {
            PlayerViewModel viewModel = activity.playerViewModel;
            String slug = ((PlayerViewState) activity.getPlayerState()).getMediaSlug();
            ld.a_2 disposable = viewModel.disposables;
            h_2 handle = SchedulerUtil.applyScheduler(
                    viewModel.settings.getMediaDetail(slug).subscribeOn(BackgroundSchedulers.io));
            MutableLiveData<Media> liveData = viewModel.mediaLiveData;
            // Same wiring as the series branch, with binder code 6 and mapper code 3 for the movie
            // detail request.
            ViewModelBinder.bindViewModel(viewModel, 6, handle,
                    LiveDataMapper.create(liveData, liveData, 3), disposable);
            LiveDataBinder.observeData(activity, 0xb, activity.playerViewModel.mediaLiveData, activity);
        }
    }

    /**
     * Seeks the host's own player to the start of the current item, not the exoPlayer field held
     * here.
     */
    public void restartPlayback() {
        ((EasyPlexMainPlayer) hostActivity).player.seekTo(0L);
    }

    /**
     * Opens the genres panel, binds its back and close buttons, and fetches genres with the
     * repository's API key into genresLiveData, which the activity observes with handler code 4.
     */
    public void loadGenres() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        activity.binding.genresLayout.setVisibility(View.VISIBLE);
        PlayerClickBinder.bindPlayerClick(activity, 8, activity.binding.genresBackButton);
        activity.binding.closeGenresButton.setOnClickListener(new PlayerActionClickListener(activity, 9));
        PlayerViewModel viewModel = activity.playerViewModel;
        ld.a_2 disposable = viewModel.disposables;
        MediaRepository repository = viewModel.repository;
        h_2 handle = SchedulerUtil.applyScheduler(
                repository.apiService.getGenres(repository.settingsManager.getSettings().apiKey)
                        .subscribeOn(BackgroundSchedulers.io));
        MutableLiveData<GenresByID> liveData = viewModel.genresLiveData;
        disposable.add(handle.subscribe(LiveDataMapper.create(liveData, liveData, 28),
                new PlayerErrorConsumer(viewModel, 1)));
        LiveDataBinder.observeData(activity, 4, activity.playerViewModel.genresLiveData, activity);
    }

    /**
     * After the same license check as loadSubtitles, fetches the season for type "1" or "anime"
     * using getSerieId, which is the stored item's season slot as text; other types start no
     * request.
     */
    public void loadNextEpisode() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        if (activity.preferences.getString(activity.licenseKey, activity.licenseDefault)
                .equals(activity.licenseDefault)) {
            activity.finishAffinity();
        } else {
            String type = ((PlayerViewState) activity.getPlayerState()).getPlaybackType();
            if (type.equals("1")) {
                MediaRepository repository = activity.repository;
                // getSerieId uses String.valueOf, so an item with no season sends the text "null"
                // as the id.
                String seasonId = ((PlayerViewState) activity.getPlayerState()).getSerieId();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                SchedulerUtil.applyScheduler(
                        repository.apiService.getSending(seasonId, apiKey)
                                .subscribeOn(BackgroundSchedulers.io))
                        .subscribe(new NextEpisodeLoadObserver(activity));
            } else if (type.equals("anime")) {
                MediaRepository repository = activity.repository;
                String seasonId = ((PlayerViewState) activity.getPlayerState()).getSerieId();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                SchedulerUtil.applyScheduler(
                        repository.apiService.getAnimeSeason(seasonId, apiKey)
                                .subscribeOn(BackgroundSchedulers.io))
                        .subscribe(new NextEpisodeSwitchObserver(activity));
            }
        }
    }

    /**
     * Moves by offsetMs from the current position and clamps the target to between 0 and the
     * player's duration. With a 100000 ms duration, position 5000 and offset -10000 give 0, and
     * position 95000 with offset 10000 gives 100000.
     */
    public void seekBy(long offsetMs) {
        if (exoPlayer != null) {
            long newPosition = exoPlayer.getCurrentPosition() + offsetMs;
            long seekTo = Math.min(newPosition < 0 ? 0 : newPosition,
                    exoPlayer.getDuration());

            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) hostActivity;
            if (activity != null && activity.isActive) {
                PlaybackItem adManager = this.adManager;
                EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) hostActivity;
                // When the host is active, the stored item must be non-null; otherwise an
                // AssertionError is thrown before any seek happens.
                if (adManager == null) throw new AssertionError();
            }

            if (exoPlayer != null) {
                // Seeking with the current media item index keeps the position change inside the
                // item that is playing.
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), seekTo);
            }
        }
    }

    /**
     * Only the view's ratio changes here; pixelAspectRatio is left as onVideoSizeChanged last set
     * it.
     */
    public void setAspectRatio(float ratio) {
        if (playerView != null) {
            playerView.setAspectRatio(ratio);
        }
    }

    /**
     * Applies play or pause to the player and mirrors it in playWhenReadyState; with no player
     * attached, neither changes.
     */
    public void setPlayingState(boolean playing) {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(playing);
            playWhenReadyState.set(playing);
        }

        // With an active host, a null stored item throws AssertionError after the player has
        // already been updated.
        if (hostActivity != null && ((EasyPlexPlayerActivity) hostActivity).isActive) {
            PlaybackItem adManager = this.adManager;
            Objects.requireNonNull((EasyPlexMainPlayer) hostActivity);
            if (adManager == null) throw new AssertionError();
        }
    }

    /**
     * Delegates to the host's reloadPlayer and leaves this object's fields unchanged.
     */
    public void refreshPlayer() {
        EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
        activity.reloadPlayer();
    }

    /**
     * If controls are shown, hides them and clears the lock. Otherwise it only shows them and
     * leaves controlsLocked as it was.
     */
    public void toggleControlsLock() {
        if (controlsShown.get()) {
            controlsLocked.set(false);
            controlsShown.set(false);
        } else {
            controlsShown.set(true);
        }
    }

    /**
     * Marks the controls locked and slides the second unlock button up from its own height while
     * fading it in over 200 ms. unlockController must be non-null, which attach ensures.
     */
    public void showUnlockButton() {
        controlsLocked.set(true);
        UnlockController controller = unlockController;
        // The button is looked up inside the control view each call, so playerView must be
        // attached and its layout must contain unlock_btn_second.
        View unlockButton = playerView
                .getControlView()
                .findViewById(R.id.unlock_btn_second);

        Objects.requireNonNull(controller);

        unlockButton.setVisibility(View.VISIBLE);
        unlockButton.setAlpha(0f);
        // Starting one button height below its resting place makes the move to translationY 0 read
        // as a slide upward.
        unlockButton.setTranslationY(unlockButton.getHeight());

        unlockButton.animate()
                .setDuration(200L)
                .translationY(0f)
                .setListener(new AnimationListener())
                .alpha(1f)
                .start();
    }

    /**
     * Uses INVISIBLE rather than GONE, so the subtitle view keeps its layout space while hidden;
     * without a player view, neither the view nor isSubtitlesVisible changes.
     */
    public void setSubtitleVisible(boolean visible) {
        if (playerView == null) return;

        playerView.getSubtitleView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        if (hostActivity != null && ((EasyPlexPlayerActivity) hostActivity).isActive) {
            Objects.requireNonNull(hostActivity);
        }

        isSubtitlesVisible.set(visible);
    }

    /**
     * Refreshes the time fields. Then, only while the host is active, it runs ad timing, clears
     * skip-intro, fades the banner, rechecks the license and reposts itself one second later.
     * Example: position 30000 and duration 90000 give a remaining text of formatTime(60000) and an
     * elapsed text of formatTime(30000).
     */
    public final void updateProgress() {
        // Without a player, position, duration and buffer all read 0.
        long position = exoPlayer == null ? 0 : exoPlayer.getCurrentPosition();
        long duration = exoPlayer == null ? 0 : exoPlayer.getDuration();
        long buffered = exoPlayer == null ? 0 : exoPlayer.getBufferedPosition();

        // Skipped during a drag so the fields keep showing where the user is seeking, not where
        // playback is.
        if (!seeking) {
            positionMs.set(position);
            durationMs.set(duration);
            bufferedMs.set(buffered);
            remainingTimeText.set(AppUtils.formatTime(duration - position, true));
            // upNextText is the up_next string followed by the same remaining time used for
            // remainingTimeText.
            upNextText.set(playerView.getContext().getString(R.string.up_next)
                    + AppUtils.formatTime(duration - position, true));
            elapsedTimeText.set(AppUtils.formatTime(position, false));
        }

        Objects.toString(positionMs.get());

        EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) hostActivity;
        // A missing or inactive host ends the method here without posting the next tick, so a
        // later player callback has to restart the loop.
        if (activity == null || !activity.isActive) {
            return;
        }

        PlaybackItem adManager = this.adManager;
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) hostActivity;
        Objects.requireNonNull(mainPlayer);
        if (adManager == null) throw new AssertionError();

        AdScheduler scheduler = mainPlayer.playerListener;
        AdPlayer adPlayer = scheduler.adController.state;

        // Ad timing runs only while the ad controller's state is neither an AdBreakWindow nor an
        // AdBreakMarker.
        if (!(adPlayer instanceof AdBreakWindow) && !(adPlayer instanceof AdBreakMarker)) {
            // Handle ad load timing
            if (scheduler.isWithin(scheduler.adCallTimes, position) && scheduler.adCallPending) {
                scheduler.adCallPending = false;
                int index = scheduler.nextAdIndex;
                // A nextAdIndex below 0 skips the call but still consumes the pending flag until
                // the position leaves the window.
                if (index >= 0) {
                    // The show time at the same index is handed to the controller, so adCallTimes
                    // and adShowTimes are read as parallel arrays indexed by nextAdIndex.
                    long adTime = scheduler.adShowTimes[index];
                    scheduler.adController.setAdPosition(adTime);
                    scheduler.adController.dispatch(AdEvent2.MAKE_AD_CALL);
                }
            } else if (!scheduler.isWithin(scheduler.adCallTimes, position)) {
                scheduler.adCallPending = true;
            }

            // Handle ad display timing
            if (scheduler.isWithin(scheduler.adShowTimes, position) && scheduler.adShowPending) {
                scheduler.adShowPending = false;
                scheduler.adController.dispatch(AdEvent2.SHOW_ADS);
            } else if (!scheduler.isWithin(scheduler.adShowTimes, position)) {
                scheduler.adShowPending = true;
            }
        }

        // Clear the skip-intro flag once playback passes its end
        if (!((PlayerViewState) mainPlayer.getPlayerState()).getMediaSlug().isEmpty()
                && !((PlayerViewState) mainPlayer.getPlayerState()).getPlaybackType().isEmpty()
                && (((PlayerViewState) mainPlayer.getPlayerState()).getSeekIncrement() * 1000L) < position) {
            ((PlayerViewState) mainPlayer.getPlayerState()).setShouldSkipIntro(false);
        }

        // Fade out the banner after 6.5s
        if (6500L < position) {
            // The 6500 threshold is in milliseconds like position. A ViewPropertyAnimator starts
            // on its own without start(), and each tick past that point issues the same 500 ms
            // fade again.
            mainPlayer.binding.playerBanner.animate()
                    .translationZ(mainPlayer.binding.playerBanner.getHeight())
                    .alpha(0.0f)
                    .setDuration(500L);
        }

        // Check for active player
        PlayerStateSource state = mainPlayer.getPlayerState();
        // The same preference is read twice. isPlayerActive is true only when a value other than
        // the default is stored, and the default case then ends the task through finishAffinity.
        boolean active = !mainPlayer.preferences.getString(mainPlayer.licenseKey, mainPlayer.licenseDefault)
                .equals(mainPlayer.licenseDefault);
        ((PlayerViewState) state).isPlayerActive.set(active);
        if (mainPlayer.preferences.getString(mainPlayer.licenseKey, mainPlayer.licenseDefault)
                .equals(mainPlayer.licenseDefault)) {
            mainPlayer.finishAffinity();
        }

        // Schedule the next progress update
        mainHandler.removeCallbacks(progressUpdater);
        // Reschedules only while the player is neither idle nor ended, the host is active, and
        // playback is wanted or no player exists, so pausing or ending stops the one-second loop.
        if (playbackState.get() != Player.STATE_IDLE &&
                playbackState.get() != Player.STATE_ENDED &&
                activity.isActive &&
                (exoPlayer == null || exoPlayer.getPlayWhenReady())) {
            mainHandler.postDelayed(progressUpdater, 1000L);
        }
    }

    /**
     * Plain getters over the observable fields; ObservableField.get returns null for fields
     * created without a value, such as mediaUri and nextEpisodeName.
     */
    public Uri getMediaUri() { return mediaUri.get(); }
    public String getSubtitleUrl() { return subtitleUrl.get(); }
    public int getBufferPercentage() { return bufferPercentage.get(); }
    public String getImdbId() { return imdbId.get(); }
    public int getEpisodeIndex() { return episodeIndex.get(); }
    public float getPlaybackSpeed() { return playbackSpeed.get(); }
    public int getSelectedServer() { return selectedServer.get(); }
    public String getEpisodeTitle() { return episodeTitle.get(); }
    public String getPosterUrl() { return posterUrl.get(); }
    public boolean isPlayerActive() { return isPlayerActive.get(); }
    public boolean isAdShowing() { return isAdShowing.get(); }
    public String getMediaId() { return mediaId.get(); }
    public String getShowName() { return showName.get(); }
    public int getSeekIncrement() { return seekIncrement.get(); }
    public String getVideoQuality() { return videoQuality.get(); }
    public int getLoadingState() { return loadingState.get(); }
    public String getOverview() { return overview.get(); }
    public String getTitle() { return title.get(); }
    public String getAspectRatioLabel() { return aspectRatioLabel.get(); }
    public String getEpisodeName() { return episodeName.get(); }
    public String getNextEpisodeTitle() { return nextEpisodeTitle.get(); }
    public String getSubtitleLabel() { return subtitleLabel.get(); }
    /**
     * Parses videoUrl again on each call, so the result follows the field's current text.
     */
    public Uri getVideoUri() { return Uri.parse(videoUrl.get()); }
    public String getAudioLanguage() { return audioLanguage.get(); }
    public String getPlaybackType() { return playbackType.get(); }
    public String getServerName() { return serverName.get(); }
    public String getDownloadUrl() { return downloadUrl.get(); }
    public String getSubtitleButtonText() { return subtitleButtonText.get(); }
    public String getMediaSlug() { return mediaSlug.get(); }

    public void setShouldSkipIntro(boolean shouldSkip) {
        shouldSkipIntro.set(shouldSkip);
    }

    /**
     * Boxes the int from ObservableInt, so the Integer returned is never null.
     */
    public Integer getEpisodeNumber() {
        return episodeNumber.get();
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.Listener.super.onIsLoadingChanged(isLoading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    /**
     * Every error sets hasPlaybackError. Only error code 1002 rebuilds currentRequest from the
     * current state and re-initializes the player with it.
     */
    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        Player.Listener.super.onPlayerError(error);
        // The flag is set for every error code, before the code is checked.
        hasPlaybackError.set(true);

        if (error.errorCode == 1002) {
            // The rebuild reads its values from the host's state object and uses nothing from the
            // error besides its code.
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;

            String mediaSlug = ((PlayerViewState) activity.getPlayerState()).getMediaSlug();
            String playbackType = ((PlayerViewState) activity.getPlayerState()).getPlaybackType();
            String subtitleButtonText = ((PlayerViewState) activity.getPlayerState()).getSubtitleButtonText();
            // String.valueOf gives a Uri's text form; the mediaUri argument below goes through the
            // same call, so a null Uri becomes the text "null".
            String videoUri = String.valueOf(((PlayerViewState) activity.getPlayerState()).getVideoUri());

            // currentRequest is assigned before initializePlayer runs. Argument positions must match
            // PlaybackItem.create, and the nulls and zeros fill the slots this path does not
            // carry.
            activity.currentRequest = PlaybackItem.create(
                    mediaSlug,
                    null,
                    subtitleButtonText,
                    playbackType,
                    ((PlayerViewState) activity.getPlayerState()).getVideoQuality(),
                    String.valueOf(((PlayerViewState) activity.getPlayerState()).getMediaUri()),
                    videoUri,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ((PlayerViewState) activity.getPlayerState()).getEpisodeNumber(),
                    ((PlayerViewState) activity.getPlayerState()).getSelectedServer(),
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0.0f,
                    ((PlayerViewState) activity.getPlayerState()).getTitle(),
                    ((PlayerViewState) activity.getPlayerState()).getOverview(),
                    ((PlayerViewState) activity.getPlayerState()).getLoadingState()
            );

            // Hands the rebuilt item to the host, which sets playback up again from it.
            activity.initializePlayer(activity.currentRequest);
        }
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }


    /**
     * Records the state and play flag and refreshes progress. On ENDED with no ad showing, it
     * either leaves the screen or shows the next-play card and loads what comes next, depending on
     * autoplay and the media type.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        this.playbackState.set(playbackState);
        playWhenReadyState.set(playWhenReady);
        // Calling updateProgress here restarts the one-second loop, which stops on pause, end or
        // an inactive host.
        updateProgress();

        if (!isAdShowing() && playbackState == Player.STATE_ENDED) {
            EasyPlexMainPlayer activity = (EasyPlexMainPlayer) hostActivity;
            // Returns if the host's sessionData already reports ENDED or an ad is showing there.
            if (activity.sessionData.playbackState.get() == Player.STATE_ENDED ||
                    ((PlayerViewState) activity.getPlayerState()).isAdShowing()) {
                return;
            }

            // Autoplay counts as on when the preference was never stored.
            boolean autoplay = activity.preferences.getBoolean("autoplay_check", true);
            PlayerViewState viewState = (PlayerViewState) activity.getPlayerState();

            // The screen is left when autoplay is off, the slug or type is empty, or the type is
            // none of "0", "1" and "anime". For example, autoplay on with a type of "2" still
            // calls onBackPressed.
            if (!(autoplay && !viewState.getMediaSlug().isEmpty() && !viewState.getPlaybackType().isEmpty()
                    && (viewState.getPlaybackType().equals("0") || viewState.getPlaybackType().equals("1")
                    || viewState.getPlaybackType().equals("anime")))) {
                activity.onBackPressed();
                return;
            }

            // Open overlay panels are hidden before the next-play card is made visible.
            if (activity.binding.seriesLayout.getVisibility() == View.VISIBLE) activity.binding.seriesLayout.setVisibility(View.GONE);
            if (activity.binding.episodesLayout.getVisibility() == View.VISIBLE) activity.binding.episodesLayout.setVisibility(View.GONE);
            if (activity.binding.moviesLayout.getVisibility() == View.VISIBLE) activity.binding.moviesLayout.setVisibility(View.GONE);
            if (activity.binding.episodesLayout.getVisibility() == View.VISIBLE) activity.binding.episodesLayout.setVisibility(View.GONE);
            if (activity.binding.genresLayout.getVisibility() == View.VISIBLE) activity.binding.genresLayout.setVisibility(View.GONE);
            if (activity.binding.sourcesLayout.getVisibility() == View.VISIBLE) activity.binding.sourcesLayout.setVisibility(View.GONE);
            if (activity.binding.subtitlesLayout.getVisibility() == View.VISIBLE) activity.binding.subtitlesLayout.setVisibility(View.GONE);

            // adsInitialized makes this block run once per host, because the flag is set whether
            // or not a network matched. Networks are tried in a fixed order and only the first
            // match is set up; a matched name whose key is null falls through to the later checks.
            if (!activity.adsInitialized) {
                if (PackageChecker.isNetwork(activity.settingsManager, "AppLovin")) {
                    activity.maxInterstitialAd = new MaxInterstitialAd(
                            activity.settingsManager.getSettings().getApplovinInterstitialUnitId(), activity);
                    activity.maxInterstitialAd.loadAd();
                } else if (PackageChecker.isNetwork(activity.settingsManager, "AppNext")) {
                    Appnext.init(activity);
                } else if (PackageChecker.isNetwork(activity.settingsManager, "Ironsource") &&
                        activity.settingsManager.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init(activity, activity.settingsManager.getSettings().getIronsourceAppKey(),
                            IronSource.AD_UNIT.INTERSTITIAL);
                } else if (PackageChecker.isNetwork(activity.settingsManager, "StartApp") &&
                        activity.settingsManager.getSettings().getStartappId() != null) {
                    if (activity.settingsManager.getSettings().getStartappId() != null) {
                        activity.startAppAd = new StartAppAd(activity);
                    }
                } else if (PackageChecker.isNetwork(activity.settingsManager, "Appodeal") &&
                        activity.settingsManager.getSettings().getAppodealAppKey() != null) {
                    AppodealInitializer.initAppodeal(activity.settingsManager, activity, 3);
                }
                activity.adsInitialized = true;
            }

            // Type "1" loads the season with getSending and passes it to
            // PlayerNextEpisodeObserver. "anime" goes through the view model's resultLiveData. The
            // remaining type, "0" after the filter above, asks for a suggested movie handled by
            // PlaybackCountdownStarter.
            if (((PlayerViewState) activity.getPlayerState()).getPlaybackType().equals("1")) {
                activity.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                // Each branch fades the card in over 500 ms from fully transparent.
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500L);
                activity.binding.nextPlayLayout.startAnimation(anim);

                PlayerClickBinder.bindPlayerClick(activity, 19, activity.binding.nextPlayButton);
                // The card starts in its loading look: loader visible, info and cover hidden.
                activity.binding.nextPlayLoader.setVisibility(View.VISIBLE);
                activity.binding.nextPlayInfo.setVisibility(View.GONE);
                activity.binding.nextPlayCover.setVisibility(View.GONE);

                MediaRepository repo = activity.repository;
                String id = ((PlayerViewState) activity.getPlayerState()).getSerieId();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                SchedulerUtil.applyScheduler(
                        repo.apiService.getSending(id, apiKey)
                                .subscribeOn(BackgroundSchedulers.io))
                        .subscribe(new PlayerNextEpisodeObserver(activity));
            } else if (((PlayerViewState) activity.getPlayerState()).getPlaybackType().equals("anime")) {
                activity.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500L);
                activity.binding.nextPlayLayout.startAnimation(anim);

                PlayerClickBinder.bindPlayerClick(activity, 18, activity.binding.nextPlayButton);
                activity.binding.nextPlayLoader.setVisibility(View.VISIBLE);
                activity.binding.nextPlayInfo.setVisibility(View.GONE);
                activity.binding.nextPlayCover.setVisibility(View.GONE);

                PlayerViewModel viewModel = activity.playerViewModel;
                String id = ((PlayerViewState) activity.getPlayerState()).getSerieId();
                String apiKey = activity.settingsManager.getSettings().apiKey;
                ld.a_2 disposable = viewModel.disposables;
                h_2 handle = SchedulerUtil.applyScheduler(
                        viewModel.repository.apiService.getAnimeSeason(id, apiKey)
                                .subscribeOn(BackgroundSchedulers.io));
                MutableLiveData<PlansResponse> liveData = viewModel.resultLiveData;
                // Binder code 9 and mapper code 6 route the anime season result into
                // resultLiveData, which the activity observes with handler code 13.
                ViewModelBinder.bindViewModel(viewModel, 9, handle,
                        LiveDataMapper.create(liveData, liveData, 6), disposable);
                LiveDataBinder.observeData(activity, 13, activity.playerViewModel.resultLiveData, activity);
            } else {
                activity.binding.nextPlayLayout.setVisibility(View.VISIBLE);
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(500L);
                activity.binding.nextPlayLayout.startAnimation(anim);

                PlayerClickBinder.bindPlayerClick(activity, 17, activity.binding.nextPlayButton);
                activity.binding.nextPlayLoader.setVisibility(View.VISIBLE);
                activity.binding.nextPlayInfo.setVisibility(View.GONE);
                activity.binding.nextPlayCover.setVisibility(View.GONE);

                MediaRepository repo = activity.repository;
                // Unlike the other branches, this request sets its own schedulers, subscribing on
                // io and observing on the main thread.
                repo.apiService.getSuggestedMovie(repo.settingsManager.getSettings().apiKey)
                        .subscribeOn(BackgroundSchedulers.io)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new PlaybackCountdownStarter(activity));
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(@NotNull PlaybackParameters params) {
        // No-op
    }

    /**
     * After a seek or another jump, re-reads the player's state and refreshes, so the time fields
     * follow the new position without waiting for the next tick.
     */
    @Override
    public void onPositionDiscontinuity(@NonNull Player.PositionInfo oldPosition, @NonNull Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No-op
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        seeking = true;
    }

    /**
     * Maps seek bar progress to a time proportionally; progress 250 of max 1000 on a 120000 ms
     * video seeks to 30000 ms. Multiplying before dividing keeps the precision that dividing
     * progress by max first would lose to integer rounding. seeking is cleared last so the next
     * updateProgress shows the new position.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (exoPlayer != null) {
            long duration = exoPlayer.getDuration();
            // A duration below 1 covers both C.TIME_UNSET, which is negative, and a zero length;
            // both lead to a seek to 0.
            if (duration < 1) {
                duration = C.TIME_UNSET;
            }

            long seekTo = (duration == C.TIME_UNSET) ? 0 :
                    (seekBar.getProgress() * duration) / seekBar.getMax();

            EasyPlexPlayerActivity activity = (EasyPlexPlayerActivity) hostActivity;
            if (activity != null && activity.isActive) {
                if (exoPlayer != null) {
                    long currentPos = exoPlayer.getCurrentPosition();
                }
                activity = (EasyPlexPlayerActivity) hostActivity;
                PlaybackItem currentAd = this.adManager;
                Objects.requireNonNull((EasyPlexMainPlayer) activity);
                // As in seekBy, an active host with no stored item throws AssertionError before
                // the seek.
                if (currentAd == null) throw new AssertionError();
            }

            if (exoPlayer != null) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), seekTo);
            }
        }
        seeking = false;
    }

    /**
     * A new or updated timeline can change the duration, so the state is re-read and the fields
     * refreshed.
     */
    @Override
    public void onTimelineChanged(@NotNull Timeline timeline, int reason) {
        int state = exoPlayer == null ? Player.STATE_IDLE : exoPlayer.getPlaybackState();
        playbackState.set(state);
        updateProgress();
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        Player.Listener.super.onTracksChanged(tracks);
        // Throws NullPointerException if tracks change while no host is attached.
        Objects.requireNonNull(hostActivity);
    }

    @Override
    public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
        int width = videoSize.width;
        int height = videoSize.height;

        // A zero height, as in an unknown video size, falls back to a ratio of 1 so there is no
        // division by zero.
        pixelAspectRatio = height == 0 ? 1 : (width * videoSize.pixelWidthHeightRatio) / height;
    }

    /** Set by the player after a subtitle is picked: onResume rebuilds the item with subtitleUri. */
    public final ObservableBoolean subtitleReload = new ObservableBoolean(false);
    /**
     * Written by setMediaItem from the item's streamUrl slot.
     */
    public final ObservableField<String> subtitleUri = new ObservableField<>();
    public final ObservableBoolean controlsVisible = new ObservableBoolean(false);
    public final ObservableField<Boolean> isAdPlaying = new ObservableField<>(false);
    public final ObservableField<Boolean> isAdSkippable = new ObservableField<>(false);

    /**
     * Binds the state to its screen and the item it plays. The fields take the item's slots in
     * the order the player's PlaybackItem.create calls fill them: id, subtitle language,
     * server, type, name, url, poster, subtitle, season...
     */
    public void attach(PlayerActivityHost host, ExoPlayer player, EasyPlexPlayerView view, PlaybackItem item) {
        hostActivity = host;
        exoPlayer = player;
        playerView = view;
        if (player != null) {
            // Registering makes this object receive the player's state, timeline, position, error
            // and size callbacks.
            player.addListener(this);
        }
        unlockController = new UnlockController();
        // The item is applied last, after host, player, view and unlockController are in place.
        setMediaItem(item);
    }

    /**
     * Stores the item first, so a null item clears adManager but leaves every observable field at
     * its previous value. Some fields share a slot: mediaId and mediaSlug both take item.poster,
     * and playbackType takes item.server.
     */
    public void setMediaItem(PlaybackItem item) {
        adManager = item;
        if (item == null) {
            return;
        }
        mediaId.set(item.poster);
        mediaSlug.set(item.poster);
        playbackType.set(item.server);
        mediaUri.set(item.getUri());
        subtitleUri.set(item.streamUrl);
        if (item.season != null) {
            // season and year are boxed slots, and a null one leaves the old aspectRatioLabel or
            // bufferPercentage in place.
            aspectRatioLabel.set(String.valueOf(item.season));
        }
        if (item.year != null) {
            bufferPercentage.set(item.year);
        }
        episodeName.set(item.codec);
        imdbId.set(item.genreName);
        downloadUrl.set(item.label);
    }

    /**
     * These read slots straight from the stored item, so they throw NullPointerException until
     * setMediaItem has received a non-null item. Some names share a slot; for example,
     * getCurrentSeason and getCurrentSeasons both return episode.
     */
    public String getMediaType() { return adManager.server; }
    public String getSubtitleLanguage() { return adManager.quality; }
    public String getQuality() { return adManager.referer; }
    public String getMediaName() { return adManager.headers; }
    public String getVideoUrl() { return adManager.url; }
    public String getPosterPath() { return adManager.downloadUrl; }
    public String getCurrentSeason() { return adManager.episode; }
    public String getCurrentSeasons() { return adManager.episode; }
    /**
     * String.valueOf on the boxed season returns the text "null" for an empty slot rather than a
     * null reference, and getSerieId inherits that.
     */
    public String getSeasonId() { return String.valueOf(adManager.season); }
    public String getEpisodeId() { return adManager.host; }
    public String getEpisodeOverview() { return adManager.size; }
    public String getSeasonNumber() { return adManager.fileName; }
    public Integer getEpisodePosition() { return PlaybackItem.number(adManager.year); }
    public String getSerieTmdb() { return adManager.subtitle; }
    public Integer getPremium() { return PlaybackItem.number(adManager.rating); }
    public int getToken() { return adManager.type; }
    public String getBackdropPath() { return adManager.thumbnail; }
    /** The slot PlaybackItem.create takes as thumbnail, where the subtitle requests put the rating. */
    public String getRating() { return adManager.thumbnail; }
    /**
     * getSkipRecapStartIn and getEnableStream both read height.
     */
    public int getHasRecap() { return adManager.width; }
    public int getSkipRecapStartIn() { return adManager.height; }
    public String getGenreName() { return adManager.category; }
    public float getVoteAverage() { return adManager.scale; }
    public String getDrmUuid() { return adManager.description; }
    public String getDrmLicenseUri() { return adManager.tag; }
    public int getDrm() { return adManager.id; }
    /** The id the media list asks the season route with: the item's season slot. */
    public String getSerieId() { return getSeasonId(); }
    public String getExternalId() { return adManager.genreName; }
    public String getMediaGenre() { return adManager.category; }
    public String getMediaPoster() { return adManager.label; }
    public int getEnableStream() { return adManager.height; }

    /**
     * These forward to the getters above or reread the same slots: getHls and getToken both return
     * type, and getHeader and getMediaName both return headers.
     */
    public Integer getMediaPremium() { return getPremium(); }
    public String getMediaCover() { return getPosterPath(); }
    public String getDrmUrl() { return getDrmLicenseUri(); }
    public int getHls() { return adManager.type; }
    public String getHeader() { return adManager.headers; }
    public String getReferer() { return adManager.referer; }
    /** The item carries no user agent of its own. */
    public String getUserAgent() { return null; }

    /**
     * Same effect as refreshPlayer: asks the host to reload its player and changes nothing here.
     */
    public void reloadMedia() {
        ((EasyPlexMainPlayer) hostActivity).reloadPlayer();
    }
}
