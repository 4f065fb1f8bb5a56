package com.torbetix.ui.moviedetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.torbetix.data.local.entity.History;
import com.torbetix.util.AppUtils;
import app.ads2.StreamChoiceListener;
import app.episodes.EpisodeItem;
import quality.QualityOption;
import resolver.LinkResolver;
import java.util.ArrayList;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;

import app.genres.MultiClickListener;
import app.moviedetails.ads.DialogClickHandler;
import app.moviedetails.ads.NotificationCastListener;
import app.moviedetails.ads.UpNextCountdownTimer;
import app.playservices.PlayServicesChecker;
import config.AppConfigHolder;
import config.ConfigProvider;
import repository.MediaRepository;
import settings.SettingsProvider;
import startup.DownloadStatusUtil;

/**
 * Movie screen opened from a push notification (extra "movie": the media). It loads the movie by the pushed id; the
 * play button then runs the access check of MultiClickListener on it; the "Up next" countdown, started once it is
 * loaded, clicks the next button. With a cast session connected, its videos go to the cast device.
 */
public class MovieNotificationLaunchActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    // Injected by AppComponent.MovieNotificationLaunchActivitySubcomponentImpl.
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsProvider settingsProvider;
    public AppConfigHolder appConfigHolder;
    public ConfigProvider configProvider;
    public MediaRepository mediaRepository;

    // The same stores under the names the listeners read.
    public SettingsProvider appConfig;
    public SettingsProvider settingsManager;
    public SettingsProvider settings;
    public ConfigProvider userSession;

    public Binding binding;
    public Media media;
    public CountDownTimer countDownTimer;
    public CastSession castSession;
    public IntroductoryOverlay castOverlay;
    public CastContext castContext;
    public CastStateListener castStateListener;
    public MenuItem mediaRouteMenuItem;
    public final SessionManagerListener<CastSession> castSessionListener = new CastSessionListener();
    public Context context;
    public String genreName;
    public RewardedAd rewardedAd;
    public RewardedAd adMobRewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd applovinRewardedAd;

    /**
     * Gets the qualities resolved for video {@code position} of {@code media}: several go to a
     * list whose picked row StreamChoiceListener handles, a single one plays at once.
     */
    public final class ResolveCallback implements LinkResolver.DownloadItemHolder {
        public final MovieNotificationLaunchActivity this$0 = MovieNotificationLaunchActivity.this;
        public final Media media;
        public final int position;

        public ResolveCallback(Media media, int position) {
            this.media = media;
            this.position = position;
        }

        @Override
        public void onResolved(ArrayList<QualityOption> links, boolean multiQuality) {
            if (multiQuality) {
                CharSequence[] labels = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) labels[i] = links.get(i).label;
                new AlertDialog.Builder(this$0, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_qualities)
                        .setCancelable(true)
                        .setItems(labels, new StreamChoiceListener(this, media, position, links))
                        .show();
            } else {
                startStreamPlayback(media, position, context, links.get(0).url, media.getVideos().get(position));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(this$0, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /** Started and resumed sessions set castSession, the end of the one held clears it, as on the movie screen. */
    public class CastSessionListener implements SessionManagerListener<CastSession> {
        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            castSession = session;
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            castSession = session;
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            if (session == castSession) castSession = null;
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            AppUtils.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    }

    /** The views the listeners reach. */
    public static final class Binding {
        public final View rootView;
        public final TextView movieTitle;
        public final TextView upNextText;
        public final Button playButton;
        public final Button nextButton;
        public final ImageView castButton;

        Binding(View root) {
            rootView = root;
            movieTitle = root.findViewById(R.id.movieTitle);
            upNextText = root.findViewById(R.id.upNextText);
            playButton = root.findViewById(R.id.playButton);
            nextButton = root.findViewById(R.id.nextButton);
            castButton = root.findViewById(R.id.castButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DownloadStatusUtil.inject(this);
        super.onCreate(savedInstanceState);
        appConfig = settingsProvider;
        settingsManager = settingsProvider;
        userSession = configProvider;
        settings = settingsProvider;
        context = this;
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_movie_notification_launch, null));
        setContentView(binding.rootView);
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castStateListener = new NotificationCastListener(this, 0);
            castContext = CastContext.getSharedInstance(this);
        }
        media = getIntent().getParcelableExtra("movie");
        if (media != null) binding.movieTitle.setText(media.getTitle());
        MovieDetailViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.movieDetail.observe(this, this::showMovie);
        if (media != null) viewModel.loadMovie(Integer.parseInt(media.getId()));
    }

    /** The movie loaded by the pushed id: its title, and the buttons play it. */
    void showMovie(Media movie) {
        media = movie;
        binding.movieTitle.setText(movie.getTitle());
        binding.playButton.setOnClickListener(new MultiClickListener(this, movie));
        binding.nextButton.setOnClickListener(new MultiClickListener(this, movie));
        // Presses Next, which plays the movie, after five seconds, shown each second.
        countDownTimer = new UpNextCountdownTimer(this, 5000, 1000).start();
    }

    /** Listens to the cast device while shown, and picks up a session started while it was not listening. */
    @Override
    protected void onResume() {
        super.onResume();
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(castSessionListener, CastSession.class);
            if (castSession == null) castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    /** Leaving the screen (the player it opened, or another app) stops the up-next countdown, so it plays no second time. */
    @Override
    protected void onPause() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (PlayServicesChecker.isPlayServicesAvailable(this)) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(castSessionListener, CastSession.class);
        }
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        showCastOverlay();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    /** Removes an overlay shown before; introduces the cast button once, when it is shown, after the menu is built. */
    public void showCastOverlay() {
        if (castOverlay != null) castOverlay.remove();
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                castOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                        .setTitleText(getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.main_color)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new NotificationCastListener(this, 1))
                        .build();
                castOverlay.show();
            });
        }
    }

    public void playMedia(Media media) {
        startMovie(media);
    }

    public void openMedia(Media media) {
        startMovie(media);
    }

    /** Resolves the link of video {@code position}; ResolveCallback gets the qualities. */
    public void fetchQualities(Media media, int position) {
        LinkResolver resolver = new LinkResolver(this);
        resolver.callback = new ResolveCallback(media, position);
        resolver.resolve(media.getVideos().get(position).getLink());
    }

    /** Bottom sheet of players for one stream: VLC, MX Player, web cast or the in-app player. */
    public void showStreamDialog(Media media, int position, String url, EpisodeItem item) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            AppUtils.openInVlc(this, url, media, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            AppUtils.openInMxPlayer(this, url, media, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            AppUtils.openInWebCast(this, url, media, settingsManager);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            saveHistoryAndPlay(media, position, genreName, url, item);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void startStreamPlayback(Media media, int position, Context context, String url, EpisodeItem item) {
        saveHistoryAndPlay(media, position, genreName, url, item);
    }

    /** Records the movie in the history, then plays {@code url}. */
    public void saveHistoryAndPlay(Media media, int position, String genre, String url, EpisodeItem item) {
        History history = new History(String.valueOf(media.getId()), String.valueOf(media.getId()),
                media.getPosterPath(), media.getTitle(), media.getBackdropPath(), url);
        history.typeHistory = "0";
        new Thread(() -> mediaRepository.historyDao.insert(history)).start();
        play(media, url, item);
    }

    /**
     * Plays the movie as its screen does: with the server list on, the video picked there, else the first one; each
     * goes through DialogClickHandler (embed page, resolved qualities, cast, player chooser or the in-app player).
     */
    public void startMovie(Media media) {
        if (appConfig.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[media.getVideos().size()];
            for (int i = 0; i < servers.length; i++) servers[i] = media.getVideos().get(i).getServer();
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                    .setCancelable(true).setItems(servers, new DialogClickHandler(this, media)).show();
        } else {
            new DialogClickHandler(this, media).onClick(null, 0);
        }
    }

    /** Plays {@code url} of the video in the in-app player, the item built as the movie screen builds it. */
    void play(Media media, String url, EpisodeItem video) {
        AppUtils.recordPlayback(this, media, url, video.getServer(), genreName, video);
    }
}
