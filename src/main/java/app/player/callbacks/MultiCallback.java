/*
 * Bundles many unrelated callbacks into one class: each constructor stores a receiver in payload0,
 * an argument in payload1 and a fixed tag from 0 to 29 in payload2, and each interface method
 * forwards to a call built from those two objects. Methods that serve several tags switch on
 * payload2; the others cast the payloads without checking the tag, so an instance must only reach
 * code that calls the method matching its constructor, or the casts fail with ClassCastException.
 * Calls into private library lambdas go through callPrivate by reflection. The three fields are
 * final and set once in the constructor.
 */
package app.player.callbacks;

import android.os.Environment;
import android.widget.Toast;

import app.ads.MediaListAdapter3;
import app.ads.UnzipConsumer;

import com.torbetix.R;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.model.episode.LatestEpisodes;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.SubtitleListObserver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.SubtitleObserver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer.SubtitleSelectionObserver;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;
import com.torbetix.ui.viewmodels.MovieDetailViewModel;
import com.torbetix.util.SubtitleDownloadTask;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.my.target.a6_2;
import com.my.target.b5_2;
import com.my.target.d6_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.my.target.q2_2;
import com.my.target.t5_2;
import com.my.target.u2_2;
import com.my.target.v2_2;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.vallevo.InterstitialHelper;
import app.vallevo.MediaListObserver;
import app.vallevo.ValleVoObserver;

import app.archive.ZipExtractor;
import app.archivemodel.DownloadResult;
import app.archiveerror.ExtractionException;
import app.comments.CommentAdapter;
import app.subtitles.SubtitleItem;

public final class MultiCallback implements SubtitleDownloadTask.DownloadListener, CommentAdapter.OnDeleteListener,
        OnUserEarnedRewardListener, nd.a_2, SynchronizationGuard.CriticalSection, ListenerSet.Event,
        ListenerSet.IterationFinishedEvent, a6_2.d_2, d6_2.a_2,
        com.my.target.s_2.b_2, com.my.target.f_2.c_2, com.my.target.i_2.c_2, OnSuccessListener, OnCompleteListener {
    /**
     * Receiver of the forwarded call: the object whose field, method or static helper the callback
     * uses.
     */
    public final Object payload0;
    /**
     * Argument bound at construction and passed along with the receiver; its runtime type depends
     * on payload2.
     */
    public final Object payload1;
    // Set by the constructor; selects which call the callback methods forward to
    public final int payload2;

    /**
     * Tag 22 serves a(): handler and str go to the static b5_2.a.
     */
    public MultiCallback(b5_2 handler, String str) {
        this.payload2 = 22;
        this.payload0 = handler;
        this.payload1 = str;
    }

    /**
     * Tag 23 serves d(): target and data go to the static l0_2.b.
     */
    public MultiCallback(com.my.target.l0_2 target, t5_2 data) {
        this.payload2 = 23;
        this.payload0 = target;
        this.payload1 = data;
    }

    /**
     * Tags 24 to 27 all serve a(q2_2, String); the tag fixes which loader's static a runs and
     * which subtype the ad slot is cast to.
     */
    public MultiCallback(NativeAdLoader nativeAdLoader, com.my.target.b_2 adConfig) {
        this.payload2 = 24;
        this.payload0 = nativeAdLoader;
        this.payload1 = adConfig;
    }

    public MultiCallback(NativeBannerAdLoader nativeBannerAdLoader, com.my.target.b_2 adConfig) {
        this.payload2 = 25;
        this.payload0 = nativeBannerAdLoader;
        this.payload1 = adConfig;
    }

    public MultiCallback(com.my.target.t0_2 loader, u2_2 section) {
        this.payload2 = 26;
        this.payload0 = loader;
        this.payload1 = section;
    }

    public MultiCallback(com.my.target.u0_2 loader, u2_2 section) {
        this.payload2 = 27;
        this.payload0 = loader;
        this.payload1 = section;
    }

    /**
     * Tag 28 serves onSuccess, which pairs tracker and params with the AppSetIdInfo result.
     */
    public MultiCallback(com.my.tracker.obfuscated.b_2 tracker, com.my.tracker.obfuscated.l0_2 params) {
        this.payload2 = 28;
        this.payload0 = tracker;
        this.payload1 = params;
    }

    /**
     * Tag 29 serves onComplete, which hands the repository, this result object and the finished
     * Task to DefaultGooglePayRepository.a.
     */
    public MultiCallback(DefaultGooglePayRepository defaultGooglePayRepository, Object result) {
        this.payload2 = 29;
        this.payload0 = defaultGooglePayRepository;
        this.payload1 = result;
    }

    /**
     * Tags 20 and 21 serve create; the bound String (tag 20) or int array (tag 21) becomes the
     * second argument of the reflected lambda.
     */
    public MultiCallback(DefaultTrackSelector.Parameters parameters, String str) {
        this.payload2 = 20;
        this.payload0 = parameters;
        this.payload1 = str;
    }

    public MultiCallback(DefaultTrackSelector.Parameters parameters, int[] values) {
        this.payload2 = 21;
        this.payload0 = parameters;
        this.payload1 = values;
    }

    /**
     * Tags 10 to 16, 18 and 19 serve invoke(Object): the event time and the bound value become the
     * two arguments of the matching AnalyticsListener method.
     */
    public MultiCallback(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        this.payload2 = 18;
        this.payload0 = eventTime;
        this.payload1 = commands;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, Tracks tracksInfo) {
        this.payload2 = 11;
        this.payload0 = eventTime;
        this.payload1 = tracksInfo;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        this.payload2 = 19;
        this.payload0 = eventTime;
        this.payload1 = audioAttributes;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        this.payload2 = 15;
        this.payload0 = eventTime;
        this.payload1 = metadata;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
        this.payload2 = 10;
        this.payload0 = eventTime;
        this.payload1 = trackSelectionParameters;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.payload2 = 12;
        this.payload0 = eventTime;
        this.payload1 = videoSize;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, List list) {
        this.payload2 = 16;
        this.payload0 = eventTime;
        this.payload1 = list;
    }

    /**
     * Tag 17 serves invoke(Object, FlagSet): the collector is the reflective target and the player
     * the first argument of its private lambda.
     */
    public MultiCallback(DefaultAnalyticsCollector collector, Player player) {
        this.payload2 = 17;
        this.payload0 = collector;
        this.payload1 = player;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
        this.payload2 = 13;
        this.payload0 = eventTime;
        this.payload1 = deviceInfo;
    }

    public MultiCallback(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.payload2 = 14;
        this.payload0 = eventTime;
        this.payload1 = playbackParameters;
    }

    /**
     * Tag 3 reaches the default branch of onSubtitleDownloaded, where str is compared directly as
     * the subtitle format.
     */
    public MultiCallback(MediaListAdapter3.MediaViewHolder mediaViewHolder, String str) {
        this.payload2 = 3;
        this.payload0 = mediaViewHolder;
        this.payload1 = str;
    }

    /**
     * Tags 0 to 2 serve onSubtitleDownloaded; the format is read from the list's first item (tag
     * 0) or from the bound SubtitleItem (tags 1 and 2).
     */
    public MultiCallback(SubtitleListObserver listObserver, List list) {
        this.payload2 = 0;
        this.payload0 = listObserver;
        this.payload1 = list;
    }

    public MultiCallback(SubtitleObserver subtitleObserver, SubtitleItem subtitle) {
        this.payload2 = 1;
        this.payload0 = subtitleObserver;
        this.payload1 = subtitle;
    }

    public MultiCallback(SubtitleSelectionObserver selectionObserver, SubtitleItem subtitle) {
        this.payload2 = 2;
        this.payload0 = selectionObserver;
        this.payload1 = subtitle;
    }

    /**
     * Tag 5 serves onUserEarnedReward.
     */
    public MultiCallback(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.payload2 = 5;
        this.payload0 = episodeDetailsActivity;
        this.payload1 = latestEpisodes;
    }

    /**
     * Tags 4 and 6 serve onDeleted; for tag 4 the Integer is handed to getEpisodeComments.
     */
    public MultiCallback(InterstitialHelper interstitialHelper, Integer num) {
        this.payload2 = 4;
        this.payload0 = interstitialHelper;
        this.payload1 = num;
    }

    /**
     * For tag 6 str must parse with Integer.parseInt when onDeleted receives true.
     */
    public MultiCallback(ValleVoActivity valleVoActivity, String str) {
        this.payload2 = 6;
        this.payload0 = valleVoActivity;
        this.payload1 = str;
    }

    /**
     * Tag 7 serves run.
     */
    public MultiCallback(MovieDetailViewModel movieDetailViewModel, History history) {
        this.payload2 = 7;
        this.payload0 = movieDetailViewModel;
        this.payload1 = history;
    }

    /**
     * Tags 8 and 9 serve execute; the Iterable (tag 8) or Map (tag 9) picks the branch taken.
     */
    public MultiCallback(Uploader uploader, Iterable iterable) {
        this.payload2 = 8;
        this.payload0 = uploader;
        this.payload1 = iterable;
    }

    public MultiCallback(Uploader uploader, Map map) {
        this.payload2 = 9;
        this.payload0 = uploader;
        this.payload1 = map;
    }

    @Override
    public final void run() {
        // Inserts the bound History through the view model's repository DAO on whichever thread
        // calls run; no tag is checked, so only a tag-7 instance may be run.
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) this.payload0;
        History history = (History) this.payload1;
        movieDetailViewModel.mediaRepository.historyDao.insert(history);
    }

    @Override
    public final void a() {
        // No tag check: only a tag-22 instance has payloads that pass these casts.
        b5_2.a((b5_2) this.payload0, (String) this.payload1);
    }

    /** The library keeps these callbacks' targets private (ExoPlayer 2.19.1): call them by name. */
    private static Object callPrivate(Class<?> owner, Object target, String name, Class<?>[] types, Object... args) {
        // getDeclaredMethod finds only a method declared on owner itself with exactly these
        // parameter types, inherited ones excluded; setAccessible lifts the private access check.
        // A missing method, a refused access, or an exception thrown inside the target (delivered
        // as InvocationTargetException) all surface as one unchecked IllegalStateException whose
        // cause holds the original.
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            // Method.invoke accepts a null target only for static methods; boxed arguments such as
            // an Integer are unboxed to fit int parameters.
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** DefaultTrackSelector's private TrackInfo.Factory: the text (tag 20) and video track lists. */
    public final List create(int i, TrackGroup trackGroup, int[] trackTypes) {
        // Tag 20 calls the text-track lambda with (Parameters, String); any other tag, meant for
        // 21, calls the video-track lambda with (Parameters, int[]). The factory's own i,
        // trackGroup and trackTypes follow the bound pair in the order of the Class array, so a
        // tag-21 call passes (parameters, values, i, trackGroup, trackTypes). If the Class array
        // differs from the declared parameter list, callPrivate throws IllegalStateException.
        switch (this.payload2) {
            case 20:
                return (List) callPrivate(DefaultTrackSelector.class, null, "lambda$selectTextTrack$4", new Class<?>[] {DefaultTrackSelector.Parameters.class, String.class, int.class, TrackGroup.class, int[].class}, this.payload0, this.payload1, i, trackGroup, trackTypes);
            default:
                return (List) callPrivate(DefaultTrackSelector.class, null, "lambda$selectVideoTrack$2", new Class<?>[] {DefaultTrackSelector.Parameters.class, int[].class, int.class, TrackGroup.class, int[].class}, this.payload0, this.payload1, i, trackGroup, trackTypes);
        }
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        // Here payload0 is the instance target rather than null, payload1 the Player passed first,
        // obj the listener being notified and flagSet the event flags.
        callPrivate(DefaultAnalyticsCollector.class, this.payload0, "lambda$setPlayer$1", new Class<?>[] {Player.class, AnalyticsListener.class, FlagSet.class}, this.payload1, obj, flagSet);
    }

    @Override
    public final void invoke(Object obj) {
        // obj must be an AnalyticsListener; the tag picks which listener method gets the bound
        // event time and value, so tag 12, for example, calls onVideoSizeChanged(eventTime,
        // videoSize). Tag 17 is absent because it goes through the two-argument invoke.
        switch (this.payload2) {
            case 10:
                ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.payload0, (TrackSelectionParameters) this.payload1);
                return;
            case 11:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.payload0, (Tracks) this.payload1);
                return;
            case 12:
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) this.payload0, (VideoSize) this.payload1);
                return;
            case 13:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.payload0, (DeviceInfo) this.payload1);
                return;
            case 14:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.payload0, (PlaybackParameters) this.payload1);
                return;
            case 15:
                ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.payload0, (Metadata) this.payload1);
                return;
            case 16:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.payload0, (List) this.payload1);
                return;
            case 18:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.payload0, (Player.Commands) this.payload1);
                return;
            // Meant for tag 19; any unlisted tag also lands here and then fails casting payload1
            // to AudioAttributes unless it holds one.
            default:
                ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.payload0, (AudioAttributes) this.payload1);
                return;
        }
    }

    @Override
    public final void onDeleted(boolean z) {
        // In both branches a false argument does nothing.
        switch (this.payload2) {
            case 4:
                InterstitialHelper interstitialHelper = (InterstitialHelper) this.payload0;
                Integer num = (Integer) this.payload1;
                if (z) {
                    // Fetches episode comments for num with the API key read from prefs at call
                    // time; the chain ends by subscribing a MediaListObserver built on the same
                    // helper.
                    interstitialHelper.repository.apiService.getEpisodeComments(num, interstitialHelper.prefs.getSettings().apiKey).g(be.a_2.b).d(jd.b_2.a()).b(new MediaListObserver(interstitialHelper));
                    return;
                }
                return;
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.payload0;
                String serieId = (String) this.payload1;
                int baseValue = ValleVoActivity.baseValue;
                if (z) {
                    // A non-numeric serieId such as "12a" throws NumberFormatException here,
                    // before the season load or any observer is set up.
                    valleVoActivity.serieViewModel.loadSeason(Integer.parseInt(serieId));
                    // Every call with z true adds one more observer on seasonsLiveData, tied to
                    // this activity's lifecycle.
                    valleVoActivity.serieViewModel.seasonsLiveData.observe(valleVoActivity, new ValleVoObserver(valleVoActivity, 4));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSubtitleDownloaded(File file) throws ExtractionException {
        // Every branch runs the same steps and differs only in where the format and context come
        // from and which consumer extracts the entries. A found entry is removed and the method
        // ends; otherwise the format picks the extraction mode: "vtt" gives 0, "ass" gives 1,
        // "srt" gives 2. A null, empty or other format, including "SRT" since equals is
        // case-sensitive, shows the cannot_load_subs toast instead. The downloaded file is passed
        // on to each consumer.
        switch (this.payload2) {
            case 0:
                SubtitleListObserver listObserver = (SubtitleListObserver) this.payload0;
                List list = (List) this.payload1;
                Log.i("TAG", "file download completed");
                // The extractor built on the bare name is asked for an entry at the full path;
                // when one exists it is removed and nothing is extracted or shown.
                ZipExtractor listZip = new ZipExtractor("subs.zip");
                DownloadResult listEntry = listZip.getEntry(listObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (listEntry != null) {
                    listZip.removeEntry(listEntry);
                } else if (((SubtitleItem) list.get(0)).getFormat() == null || ((SubtitleItem) list.get(0)).getFormat().isEmpty() || !((SubtitleItem) list.get(0)).getFormat().equals("vtt")) {
                    if (!(((SubtitleItem) list.get(0)).getFormat() == null || ((SubtitleItem) list.get(0)).getFormat().isEmpty())) {
                        if (((SubtitleItem) list.get(0)).getFormat().equals("ass")) {
                            new ZipExtractor(listObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new ShowSubtitleUnzipper(listObserver, file, 1));
                            return;
                        } else if (!(((SubtitleItem) list.get(0)).getFormat() == null || ((SubtitleItem) list.get(0)).getFormat().isEmpty() || !((SubtitleItem) list.get(0)).getFormat().equals("srt"))) {
                            new ZipExtractor(listObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new ShowSubtitleUnzipper(listObserver, file, 2));
                            return;
                        }
                    }
                    // Reached for a null or empty format, or one other than "ass" and "srt" after
                    // "vtt" was ruled out; duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(listObserver.owner, R.string.cannot_load_subs, 0).show();
                } else {
                    // Each entry of the archive at the full path is handed to the consumer with
                    // mode 0, together with the downloaded file.
                    new ZipExtractor(listObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new ShowSubtitleUnzipper(listObserver, file, 0));
                    return;
                }
                return;
            case 1:
                // Same decision as tag 0, but the format comes from the single bound SubtitleItem
                // and entries go to EpisodeSubtitleUnzipper.
                SubtitleObserver subtitleObserver = (SubtitleObserver) this.payload0;
                SubtitleItem subtitle = (SubtitleItem) this.payload1;
                Log.i("TAG", "file download completed");
                ZipExtractor subtitleZip = new ZipExtractor("subs.zip");
                DownloadResult subtitleEntry = subtitleZip.getEntry(subtitleObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (subtitleEntry != null) {
                    subtitleZip.removeEntry(subtitleEntry);
                } else if (subtitle.getFormat() == null || subtitle.getFormat().isEmpty() || !subtitle.getFormat().equals("vtt")) {
                    if (!(subtitle.getFormat() == null || subtitle.getFormat().isEmpty())) {
                        if (subtitle.getFormat().equals("ass")) {
                            new ZipExtractor(subtitleObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new EpisodeSubtitleUnzipper(subtitleObserver, file, 1));
                            return;
                        } else if (!(subtitle.getFormat() == null || subtitle.getFormat().isEmpty() || !subtitle.getFormat().equals("srt"))) {
                            new ZipExtractor(subtitleObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new EpisodeSubtitleUnzipper(subtitleObserver, file, 2));
                            return;
                        }
                    }
                    Toast.makeText(subtitleObserver.owner, R.string.cannot_load_subs, 0).show();
                } else {
                    new ZipExtractor(subtitleObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new EpisodeSubtitleUnzipper(subtitleObserver, file, 0));
                    return;
                }
                return;
            case 2:
                // Same decision again, reading the bound SubtitleItem and feeding
                // SubtitleUnzipConsumer with modes 0 to 2.
                SubtitleSelectionObserver selectionObserver = (SubtitleSelectionObserver) this.payload0;
                SubtitleItem selectedSubtitle = (SubtitleItem) this.payload1;
                Log.i("TAG", "file download completed");
                ZipExtractor selectionZip = new ZipExtractor("subs.zip");
                DownloadResult selectionEntry = selectionZip.getEntry(selectionObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (selectionEntry != null) {
                    selectionZip.removeEntry(selectionEntry);
                } else if (selectedSubtitle.getFormat() == null || selectedSubtitle.getFormat().isEmpty() || !selectedSubtitle.getFormat().equals("vtt")) {
                    if (!(selectedSubtitle.getFormat() == null || selectedSubtitle.getFormat().isEmpty())) {
                        if (selectedSubtitle.getFormat().equals("ass")) {
                            new ZipExtractor(selectionObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(selectionObserver, file, 1));
                            return;
                        } else if (!(selectedSubtitle.getFormat() == null || selectedSubtitle.getFormat().isEmpty() || !selectedSubtitle.getFormat().equals("srt"))) {
                            new ZipExtractor(selectionObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(selectionObserver, file, 2));
                            return;
                        }
                    }
                    Toast.makeText(selectionObserver.owner, R.string.cannot_load_subs, 0).show();
                } else {
                    new ZipExtractor(selectionObserver.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(selectionObserver, file, 0));
                    return;
                }
                return;
            default:
                // Reached for tag 3. Here the format arrives directly as the bound String, and the
                // context comes from the holder's adapter.
                MediaListAdapter3.MediaViewHolder mediaViewHolder = (MediaListAdapter3.MediaViewHolder) this.payload0;
                String str = (String) this.payload1;
                int viewType = MediaListAdapter3.MediaViewHolder.VIEW_TYPE;
                Log.i("TAG", "file download completed");
                ZipExtractor holderZip = new ZipExtractor("subs.zip");
                DownloadResult holderEntry = holderZip.getEntry(mediaViewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
                if (holderEntry != null) {
                    holderZip.removeEntry(holderEntry);
                } else if (str == null || str.isEmpty() || !str.equals("vtt")) {
                    if (!(str == null || str.isEmpty())) {
                        if (str.equals("ass")) {
                            new ZipExtractor(mediaViewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new UnzipConsumer(mediaViewHolder, file, 1));
                            return;
                        } else if (!(str == null || str.isEmpty() || !str.equals("srt"))) {
                            new ZipExtractor(mediaViewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new UnzipConsumer(mediaViewHolder, file, 2));
                            return;
                        }
                    }
                    Toast.makeText(mediaViewHolder.outer.context, R.string.cannot_load_subs, 0).show();
                } else {
                    new ZipExtractor(mediaViewHolder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new UnzipConsumer(mediaViewHolder, file, 0));
                    return;
                }
                return;
        }
    }

    @Override
    public final void a(q2_2 adSlot, String str) {
        // Tags 24 and 25 pass the slot as v2_2 with the stored loader and config; 26 and 27 pass
        // it as r2_2 or s2_2 with the stored section. A slot of another subtype throws
        // ClassCastException.
        switch (this.payload2) {
            case 24:
                NativeAdLoader.a((NativeAdLoader) this.payload0, (com.my.target.b_2) this.payload1, (v2_2) adSlot, str);
                return;
            case 25:
                NativeBannerAdLoader.a((NativeBannerAdLoader) this.payload0, (com.my.target.b_2) this.payload1, (v2_2) adSlot, str);
                return;
            case 26:
                com.my.target.t0_2.a((com.my.target.t0_2) this.payload0, (u2_2) this.payload1, (com.my.target.r2_2) adSlot, str);
                return;
            // Meant for tag 27; any tag not listed above also lands here.
            default:
                com.my.target.u0_2.a((com.my.target.u0_2) this.payload0, (u2_2) this.payload1, (com.my.target.s2_2) adSlot, str);
                return;
        }
    }

    @Override
    public final void d() {
        // No tag check: only a tag-23 instance has payloads that pass these casts.
        com.my.target.l0_2.b((com.my.target.l0_2) this.payload0, (t5_2) this.payload1);
    }

    @Override
    public final Object execute() {
        // Tag 8 hands the bound Iterable to uploader.c.A; any other tag, meant for 9, reports the
        // map's entries. Both return null as the section's result.
        switch (this.payload2) {
            case 8:
                Uploader uploader = (Uploader) this.payload0;
                uploader.c.A((Iterable) this.payload1);
                return null;
            default:
                Uploader reportingUploader = (Uploader) this.payload0;
                Map map = (Map) this.payload1;
                // Each entry must map a String key to an Integer count; a null value throws
                // NullPointerException on unboxing. An empty map makes no calls, and {"k": 3}
                // makes one call i.e(3, INVALID_PAYLOD, "k").
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    reportingUploader.i.e(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Tag 29 only; the bound result and the completed task go unchanged to the repository's
        // static a.
        DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.payload0, this.payload1, task);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.payload0;
        LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload1;
        int baseValue = EpisodeDetailsActivity.baseValue;
        // The episode loads only once the reward is earned; rewardItem itself is not read.
        episodeDetailsActivity.loadEpisode(latestEpisodes);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Tag 28 only; obj must be an AppSetIdInfo, else the cast throws ClassCastException.
        com.my.tracker.obfuscated.b_2.a((com.my.tracker.obfuscated.b_2) this.payload0, (com.my.tracker.obfuscated.l0_2) this.payload1, (AppSetIdInfo) obj);
    }
}
