package app.playback.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.view.View;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.startapp.sdk.adsbase.StartAppAd;
import androidx.appcompat.app.AlertDialog;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.MediaSource;

import app.ads2.RatingObserver;
import app.media.actions.ActionClickListener2;
import app.model2.UserProfile;
import app.seasons.MediaGroup;
import app.model3.PlaybackItem;
import config.AppConfigHolder;
import config.ConfigProvider;
import helpers.ActivityHelper;
import network.ApiService;
import plans.PlansResponse;
import repository.MediaRepository;
import settings.SettingsProvider;
import settings.SettingsResponse;

import java.util.List;
import java.util.function.BiFunction;

/**
 * The watch-history list as its row callbacks see it: the screen, the settings and user they
 * check, the services that load a history entry's source, and the rewarded-ad state shared by
 * all rows ({@link AdsCallback} is one row).
 */
public class AdsController {
    public Context context;
    public Activity activity;
    public SettingsProvider settings;
    public fe.a_2<SettingsResponse> settingsProvider;
    public fe.a_2<UserProfile> userProvider;
    /** The signed-in user a resume must belong to. */
    public ConfigProvider state;
    public AppConfigHolder castContext;
    public MediaRepository repository;
    public ApiService apiService;
    public ApiService animeService;
    public ld.a_2 disposables;
    public RewardedAd rewardedAd;
    public RewardedAd admobRewardedAd;
    public MaxRewardedAd applovinAd;
    public MaxRewardedAd maxRewardedAd;
    public com.appnext.core.Ad appnextAd;
    public StartAppAd startAppAd;
    public CountDownTimer countDownTimer;
    public CountDownTimer adTimer;
    /** Ends the ad countdown before a premium user's entry plays without an ad. */
    public final AdTracker tracker = new AdTracker();
    public boolean webViewLoaded;
    /** Resolves a picked video's hosted link (StreamChoiceListener2 kind 6). */
    public resolver.LinkResolver linkResolver;

    /** Casts a picked quality of a history entry's loaded source to the device, titled label. */
    public static void castMedia(AdsController controller, PlansResponse source, String url, CastSession session, String label, History history) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, label);
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /** Casts a history entry's picked quality to the connected device, replacing its queue. */
    public static void castMedia(AdsController controller, PlansResponse source, String url, CastSession session,
                                 View castRoute, History history) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, history.getTitle());
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client != null) {
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
        }
    }

    /** A premium play stops the running ad countdown, as the episode rows' premium path cancels theirs. */
    public class AdTracker {
        public void track() {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /** One history row: the views its progress is drawn into and how an entry gets played. */
    public static class AdsCallback {
        public AdsController controller;
        public ItemViews itemHolder;
        public MediaViews mediaHolder;

        /** The in-app player, started by name as the other pickers do. */
        static final String PLAYER = "com.torbetix.ui.player.activities.EasyPlexMainPlayer";

        /** Plays a picked quality of a movie row in the in-app player. */
        public static void playMedia(AdsCallback callback, Media media, int position, History history, String url) {
            callback.startPlayer(PlaybackItem.create(media.getId(), null, null, "0", media.getTitle(), url,
                    media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(), 0, null, null,
                    media.getBackdropPath(), 0, 0, null, null, 0f, null, null, 0), history);
        }

        /** Plays a picked quality of a history entry's loaded source in the in-app player. */
        public static void playMedia(AdsCallback callback, PlansResponse source, History history, int position, String url) {
            callback.startPlayer(itemOf(history, url), history);
        }

        /** Casts a picked quality to the connected device, replacing its queue. */
        public static void startCasting(AdsCallback callback, CastSession session, String url, Media media) {
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            if (client != null) {
                client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).build()}, 0, 0, null);
            }
        }

        /** Plays a season's picked source, from a history entry, in the in-app player. */
        public static void playMedia(AdsCallback callback, MediaGroup season, History history, int position, String url) {
            callback.startPlayer(itemOf(history, url), history);
        }

        /** Opens a history entry's embed link in the embed screen. */
        public static void openEmbed(AdsCallback callback, String link) {
            callback.controller.context.startActivity(new Intent().setClassName(callback.controller.context,
                    "com.torbetix.ui.player.activities.EmbedActivity").putExtra("link", link));
        }

        /**
         * Plays the entry: a movie is loaded again by its id (mode 0); a series' or an anime's episode is loaded by its
         * episode id, and its sources as loaded are offered (SourceObserver, VideoObserver).
         */
        public void playHistory(History history) {
            if ("0".equals(history.typeHistory)) {
                new HistoryItemClickListener(this, history, 0).onClick(null);
            } else if ("anime".equals(history.typeHistory)) {
                controller.animeService.getAnimeEpisodeIMDB(history.episodeTmdb, controller.settingsProvider.get().apiKey)
                        .g(be.a_2.b).d(jd.b_2.a()).b(new VideoObserver(this, history));
            } else if ("1".equals(history.typeHistory)) {
                controller.apiService.getSeriesEpisodeTMDBDetail(history.episodeTmdb, controller.settingsProvider.get().apiKey)
                        .g(be.a_2.b).d(jd.b_2.a()).b(new SourceObserver(this, history));
            } else {
                startPlayer(itemOf(history, history.getLink()), history);
            }
        }

        /**
         * Offers the sources of an entry's episode as loaded (the answer's first data item): with server selection on,
         * listed by server, the pick going to picked (RatingObserver kind 21 or 22); else the first source opens the
         * embed screen, is resolved (resolved lists its qualities), shows the player chooser (chooser gives the VLC,
         * MX Player, web cast and in-app player rows their listeners, modes 0-3) or plays in the in-app player.
         */
        void offerSources(PlansResponse response, History history, DialogInterface.OnClickListener picked,
                          resolver.LinkResolver.DownloadItemHolder resolved, BiFunction<Dialog, Integer, View.OnClickListener> chooser) {
            List<MediaSource> sources = response.getData() == null || response.getData().isEmpty() ? null : response.getData().get(0).getSources();
            if (sources == null || sources.isEmpty()) {
                ActivityHelper.showNoStreamAvailable(controller.context);
            } else if (controller.settings.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] names = new CharSequence[sources.size()];
                for (int i = 0; i < sources.size(); i++) {
                    names[i] = sources.get(i).getServer();
                }
                new AlertDialog.Builder(controller.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                        .setItems(names, picked).show();
            } else if (sources.get(0).getEmbed() == 1) {
                openEmbed(this, sources.get(0).getLink());
            } else if (sources.get(0).getSupportedHosts() == 1) {
                controller.linkResolver = new resolver.LinkResolver(controller.context);
                controller.linkResolver.callback = resolved;
                controller.linkResolver.resolve(sources.get(0).getLink());
            } else if (controller.settings.getSettings().getStreamMode() == 1) {
                Dialog dialog = new Dialog(controller.context);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.findViewById(R.id.vlc).setOnClickListener(chooser.apply(dialog, 0));
                dialog.findViewById(R.id.mxPlayer).setOnClickListener(chooser.apply(dialog, 1));
                dialog.findViewById(R.id.webCast).setOnClickListener(chooser.apply(dialog, 2));
                dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(chooser.apply(dialog, 3));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 0));
                dialog.show();
            } else {
                playMedia(this, response, history, 0, sources.get(0).getLink());
            }
        }

        /** A rewarded ad was watched: the entry plays. */
        public void onAdFinished(History history) {
            playHistory(history);
        }

        static PlaybackItem itemOf(History history, String url) {
            return PlaybackItem.create(history.getId(), null, null, history.getType(), history.getTitle(), url,
                    history.getPosterPath(), null, PlaybackItem.number(history.seasonsNumber), history.currentSeasons, history.episodeId, null,
                    history.episodeName, history.tvHistory, history.position,
                    history.episodeTmdb, history.getPremium(), 0, null, null,
                    history.getBackdropPath(), 0, 0, null, null, 0f, null, null, 0);
        }

        void startPlayer(PlaybackItem item, History history) {
            controller.context.startActivity(new Intent().setClassName(controller.context, PLAYER)
                    .putExtra("easyplex_media_key", item).putExtra("history", history));
        }

        /** Views of a history row: the remaining-time text and the progress container and bar. */
        public static class ItemViews {
            public TextView durationText;
            public View progressContainer;
            public ProgressBar progressBar;
            /** The row's cast button. */
            public View castRoute;
        }

        /** Views of a media row's resume progress. */
        public static class MediaViews {
            public TextView progressText;
            public View progressLayout;
            public ProgressBar progressBar;
        }

        /** A media row's receivers: the row and the history entry it plays. */
        public static class AdsMediaHolder {
            public AdsCallback callback;
            public History history;

            public AdsMediaHolder(AdsCallback callback, History history) {
                this.callback = callback;
                this.history = history;
            }
        }

        /** The row and history entry a picked plan's sources are played from (as MediaObserver). */
        public static class AdsItemHolder extends MediaObserver {
        }

        /** A series episode's entry, loaded again: its sources are offered, a picked one goes to RatingObserver kind 21. */
        public static class SourceObserver extends MediaObserver implements kd.j_2<PlansResponse> {
            public SourceObserver(AdsCallback callback, History history) {
                this.callback = callback;
                this.history = history;
            }

            @Override
            public void onNext(PlansResponse response) {
                callback.offerSources(response, history, new RatingObserver(this, response, history), new IndexedSourceCallback(this, response),
                        (dialog, mode) -> mode < 3 ? new ServerOptionClickListener(this, response, dialog, mode)
                                : new ActionClickListener2(this, response, history, 0, dialog));
            }
        }

        /**
         * The row and history entry a loaded source's qualities are offered for; as the observer of an entry's loaded
         * episode (SourceObserver, VideoObserver), a failed load shows the error.
         */
        public static class MediaObserver {
            public AdsCallback callback;
            public History history;

            public void a(ld.b_2 d) {
            }

            public void onError(Throwable e) {
                ActivityHelper.showError(callback.controller.context);
            }

            public void onComplete() {
            }
        }

        /** An anime episode's entry, loaded again: its sources are offered, a picked one goes to RatingObserver kind 22. */
        public static class VideoObserver extends AdsItemHolder implements kd.j_2<PlansResponse> {
            public VideoObserver(AdsCallback callback, History history) {
                this.callback = callback;
                this.history = history;
            }

            @Override
            public void onNext(PlansResponse response) {
                callback.offerSources(response, history, new RatingObserver(this, response, history), new ServerPickerCallback(this, response),
                        (dialog, mode) -> mode < 3 ? new ItemQualityClickListener(this, response, 0, dialog, mode)
                                : new ActionClickListener2(this, response, history, 0, dialog));
            }
        }
    }
}
