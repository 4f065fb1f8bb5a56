/*
 * One class stands in for many single-method callback interfaces. Each constructor stores one
 * target object together with a kind code, and each interface method casts the target back to the
 * type that kind implies and forwards the call. Methods shared by several roles (run, accept,
 * execute and both forms of a) switch on kind to choose the target type. The remaining methods
 * assume their matching constructor was used, so calling one on a dispatcher built for another
 * target fails with ClassCastException. A few forwards reach private methods of the target through
 * reflection.
 */
package app.ads;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torbetix.ui.vallevo.EpisodeDetailsActivity;
import com.torbetix.ui.viewmodels.GenresViewModel;
import com.torbetix.ui.viewmodels.SearchViewModel;
import com.torbetix.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.ext.av1.Gav1Decoder;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.Personalization;
import com.my.target.InstreamResearch;
import com.my.target.a6_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.instreamads.InstreamAd;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.r6_2;
import com.my.target.y5_2;

import functions.DataObserver;
import app.cast.CastQueueManager;
import logging.AppLogger;
import app.vallevo.InterstitialHelper;
import app.streaming.listeners.RefreshRunnable;
import app.streaming.listeners.StreamingFragment;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public final class CallbackDispatcher implements DataObserver, CastQueueManager.ListItemCallback, EpisodesAdapter.ListAdapterListener, SwipeRefreshLayout.OnRefreshListener, nd.c_2, SynchronizationGuard.CriticalSection, DecoderOutputBuffer.Owner, DrmSessionManagerProvider, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ExtractorsFactory, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BiConsumer, com.my.target.l_2.b_2, a6_2.e_2.a_2, y5_2.a_2, r6_2.d_2, com.my.target.f_2.c_2, com.my.target.i_2.c_2 {
    /**
     * Each code from 0 to 29 is used by exactly one constructor, and the switches below depend on
     * these values. A new constructor needs an unused code and, where a switch applies, a matching
     * case.
     */
    public final int kind;
    /**
     * The single object that every forwarded call acts on. Its real type is fixed by whichever
     * constructor ran, and methods without a switch cast it without checking kind.
     */
    public final Object target;

    /**
     * Kind 0 is read by run, which inserts the controller's history record.
     */
    public CallbackDispatcher(AdController.AdControllerListener adControllerListener) {
        this.kind = 0;
        this.target = adControllerListener;
    }

    /**
     * Kind 5 has no case of its own in run, so it lands in run's default branch, which expects
     * exactly this activity.
     */
    public CallbackDispatcher(EpisodeDetailsActivity episodeDetailsActivity) {
        this.kind = 5;
        this.target = episodeDetailsActivity;
    }

    /**
     * Kinds 7, 8 and 9 serve accept(Object); kind 9 reaches it through the default branch.
     */
    public CallbackDispatcher(GenresViewModel genresViewModel) {
        this.kind = 7;
        this.target = genresViewModel;
    }

    public CallbackDispatcher(SearchViewModel searchViewModel) {
        this.kind = 8;
        this.target = searchViewModel;
    }

    public CallbackDispatcher(StreamingGenresViewModel streamingGenresViewModel) {
        this.kind = 9;
        this.target = streamingGenresViewModel;
    }

    /**
     * Kinds 10 to 13 serve execute; kind 13, the WorkInitializer, is execute's default branch.
     */
    public CallbackDispatcher(Uploader uploader) {
        this.kind = 11;
        this.target = uploader;
    }

    public CallbackDispatcher(WorkInitializer workInitializer) {
        this.kind = 13;
        this.target = workInitializer;
    }

    public CallbackDispatcher(ClientHealthMetricsStore clientHealthMetricsStore) {
        this.kind = 12;
        this.target = clientHealthMetricsStore;
    }

    public CallbackDispatcher(EventStore eventStore) {
        this.kind = 10;
        this.target = eventStore;
    }

    /**
     * Kind 19 is used only by the no-argument createExtractors.
     */
    public CallbackDispatcher(Format format) {
        this.kind = 19;
        this.target = format;
    }

    /**
     * Kind 16 backs get, which hands back this manager for every media item.
     */
    public CallbackDispatcher(DrmSessionManager drmSessionManager) {
        this.kind = 16;
        this.target = drmSessionManager;
    }

    /**
     * Kind 14 is used only by releaseOutputBuffer.
     */
    public CallbackDispatcher(Gav1Decoder gav1Decoder) {
        this.kind = 14;
        this.target = gav1Decoder;
    }

    /**
     * Kind 20 is wrapped by createProgressiveMediaExtractor.
     */
    public CallbackDispatcher(ExtractorsFactory extractorsFactory) {
        this.kind = 20;
        this.target = extractorsFactory;
    }

    /**
     * Kind 15 serves timeUsToTargetTime.
     */
    public CallbackDispatcher(FlacStreamMetadata flacStreamMetadata) {
        this.kind = 15;
        this.target = flacStreamMetadata;
    }

    /**
     * Kind 17 receives onRequirementsStateChanged by reflection.
     */
    public CallbackDispatcher(DownloadManager downloadManager) {
        this.kind = 17;
        this.target = downloadManager;
    }

    /**
     * Kind 18 receives onProgress by reflection.
     */
    public CallbackDispatcher(ProgressiveDownloader progressiveDownloader) {
        this.kind = 18;
        this.target = progressiveDownloader;
    }

    public CallbackDispatcher(RandomTrackSelection.Factory factory) {
        this.kind = 21;
        this.target = factory;
    }

    /**
     * Kind 22 receives onDefaultDisplayChanged by reflection.
     */
    public CallbackDispatcher(VideoFrameReleaseHelper videoFrameReleaseHelper) {
        this.kind = 22;
        this.target = videoFrameReleaseHelper;
    }

    /**
     * Kind 23 is used by the two-argument accept.
     */
    public CallbackDispatcher(Personalization personalization) {
        this.kind = 23;
        this.target = personalization;
    }

    /**
     * Kinds 24, 28 and 29 serve the two-argument a; kind 29 is that method's default branch.
     */
    public CallbackDispatcher(InstreamResearch instreamResearch) {
        this.kind = 24;
        this.target = instreamResearch;
    }

    /**
     * Kinds 25, 26 and 27 serve the no-argument a; kind 27 is that method's default branch.
     */
    public CallbackDispatcher(a6_2 owner) {
        this.kind = 25;
        this.target = owner;
    }

    public CallbackDispatcher(MyTargetActivity myTargetActivity) {
        this.kind = 27;
        this.target = myTargetActivity;
    }

    public CallbackDispatcher(com.my.target.g1_2 owner) {
        this.kind = 26;
        this.target = owner;
    }

    public CallbackDispatcher(InstreamAd instreamAd) {
        this.kind = 28;
        this.target = instreamAd;
    }

    public CallbackDispatcher(InstreamAudioAd instreamAudioAd) {
        this.kind = 29;
        this.target = instreamAudioAd;
    }

    /**
     * Kind 1 is used only by notifyAdapter.
     */
    public CallbackDispatcher(EpisodesAdapter recyclerAdapter) {
        this.kind = 1;
        this.target = recyclerAdapter;
    }

    /**
     * Kinds 2, 3 and 4 are handled by run, each reaching a different DAO insert.
     */
    public CallbackDispatcher(EpisodesAdapter.EpisodeViewHolder listItemHolder) {
        this.kind = 2;
        this.target = listItemHolder;
    }

    public CallbackDispatcher(InterstitialHelper.CastResumeHolder castResumeHolder) {
        this.kind = 4;
        this.target = castResumeHolder;
    }

    public CallbackDispatcher(InterstitialHelper interstitialHelper) {
        this.kind = 3;
        this.target = interstitialHelper;
    }

    /**
     * Kind 6 backs onRefresh, which casts the target to StreamingFragment.
     */
    public CallbackDispatcher(StreamingFragment streamingFragment) {
        this.kind = 6;
        this.target = streamingFragment;
    }

    /** The library keeps these callbacks' targets private: call them by name. */
    private static void callPrivate(Object target, String name, Class<?>[] types, Object... args) {
        // getDeclaredMethod searches only the runtime class of the target, so it sees private
        // members but not inherited ones. The name and parameter types must match a method
        // declared by that exact class.
        try {
            java.lang.reflect.Method method = target.getClass().getDeclaredMethod(name, types);
            // The private-access check is lifted for this Method object only. Nothing is cached,
            // so the lookup and this call repeat on every forward.
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            // Lookup and access failures, and any exception thrown inside the invoked method
            // (wrapped as InvocationTargetException), all become an unchecked
            // IllegalStateException, so the listener methods need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method is valid only for kind 1. notifyDataSetChanged gives no range, so every row is
     * rebound.
     */
    public void notifyAdapter() {
        ((EpisodesAdapter) this.target).notifyDataSetChanged();
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // Kinds 10 to 12 each run one call on their target and return its result. Every other kind
        // is treated as 13, so a dispatcher of an unrelated kind fails on the WorkInitializer
        // cast.
        switch (this.kind) {
            case 10:
                return ((EventStore) this.target).y();
            case 11:
                ((Uploader) this.target).i.b();
                return null;
            case 12:
                return ((ClientHealthMetricsStore) this.target).d();
            default:
                {
                    WorkInitializer workInitializer = (WorkInitializer) this.target;
                    // The loop passes each context from the target's b field, with the value 1, to
                    // c.b. It then returns null, like the Uploader branch.
                    for (TransportContext transportContext : workInitializer.b.B()) {
                        workInitializer.c.b(transportContext, 1);
                    }
                    return null;
                }
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Only a kind 6 dispatcher reaches here.
        StreamingFragment fragment = (StreamingFragment) this.target;
        // The progress bar is shown at full opacity and the empty view is hidden before the
        // reload, so loading, not the empty state, is visible while the genres request runs.
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setAlpha(1.0F);
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.viewModel.loadGenres();
        // The Handler is bound to the main Looper, so the RefreshRunnable built with the fragment
        // and 0 runs on the main thread two seconds later, whichever thread called onRefresh.
        new Handler(Looper.getMainLooper()).postDelayed(new RefreshRunnable(fragment, 0), 2000L);
    }

    public void run() {
        // Each branch inserts one record that the owner already holds. Kind 0 inserts history from
        // the AdController, kind 2 history from the adapter behind the view holder, kind 3 a
        // download, and kind 4 history through the holder's helper. Any other kind is treated as
        // kind 5, the EpisodeDetailsActivity.
        switch (this.kind) {
            case 0:
                {
                    AdController controller = ((AdController.AdControllerListener) this.target).controller;
                    controller.mediaRepository.historyDao.insert(controller.history);
                    return;
                }
            case 2:
                {
                    EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) this.target).adapter;
                    adapter.viewModel.historyDao.insert(adapter.history);
                    return;
                }
            case 3:
                {
                    InterstitialHelper helper = (InterstitialHelper) this.target;
                    helper.repository.downloadDao.insert(helper.download);
                    return;
                }
            case 4:
                {
                    InterstitialHelper helper = ((InterstitialHelper.CastResumeHolder) this.target).helper;
                    helper.repository.historyDao.insert(helper.history);
                    return;
                }
            default:
                {
                    EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                    activity.mediaRepository.historyDao.insert(activity.history);
                    return;
                }
        }
    }

    @Override // com.google.android.gms.common.util.BiConsumer
    public void accept(Object obj, Object obj2) {
        // This method is valid only for kind 23. The first argument must be the config key as a
        // String and the second a ConfigContainer, or the casts throw.
        Personalization personalization = (Personalization) this.target;
        String key = (String) obj;
        ConfigContainer container = (ConfigContainer) obj2;
        // If no analytics connector is available, nothing is logged at all.
        AnalyticsConnector connector = personalization.a.get();
        if (connector != null) {
            JSONObject personalizationMetadata = container.d;
            // Both the personalization metadata and the config values must be non-empty.
            // JSONObject.length() counts names, so an object with no names exits here.
            if (personalizationMetadata.length() >= 1) {
                JSONObject configs = container.b;
                if (configs.length() >= 1) {
                    // A key with no metadata object of its own, or with no choiceId in that
                    // metadata, logs nothing.
                    JSONObject metadata = personalizationMetadata.optJSONObject(key);
                    if (metadata != null) {
                        String choiceId = metadata.optString("choiceId");
                        if (!choiceId.isEmpty()) {
                            // Each choice is reported only once per key
                            synchronized (personalization.b) {
                                // The check and the put share one lock on the map, so two threads
                                // reporting the same key cannot both pass. For example: if key k
                                // was reported with choice c1, a second c1 returns here, but a
                                // later c2 replaces c1 and is reported.
                                if (choiceId.equals(personalization.b.get(key))) {
                                    return;
                                }
                                personalization.b.put(key, choiceId);
                            }
                            Bundle bundle = androidx.mediarouter.media.a_2.a("", key);
                            // The assignment bundle carries this key's config value plus the
                            // personalization id, the arm index (-1 when absent) and the group
                            // from the key's metadata.
                            bundle.putString("arm_value", configs.optString(key));
                            bundle.putString("personalization_id", metadata.optString("personalizationId"));
                            bundle.putInt("arm_index", metadata.optInt("armIndex", -1));
                            bundle.putString("group", metadata.optString("group"));
                            connector.a("", "personalization_assignment", bundle);
                            // A second, separate event is sent that carries only the choiceId.
                            Bundle idBundle = new Bundle();
                            idBundle.putString("_fpid", choiceId);
                            connector.a("", "", idBundle);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void accept(Object obj) {
        // All three branches log the same message with the throwable's text, so kinds 7, 8 and the
        // default, such as 9, behave alike. The argument must be a Throwable.
        switch (this.kind) {
            case 7:
                {
                    Throwable throwable = (Throwable) obj;
                    AppLogger.instance.e("In onError()%s", new Object[]{throwable.getMessage()});
                    return;
                }
            case 8:
                {
                    Throwable throwable = (Throwable) obj;
                    AppLogger.instance.e("In onError()%s", new Object[]{throwable.getMessage()});
                    return;
                }
            default:
                {
                    Throwable throwable = (Throwable) obj;
                    AppLogger.instance.e("In onError()%s", new Object[]{throwable.getMessage()});
                    return;
                }
        }
    }

    @Override
    public void a() {
        // Kind 25 passes the target to the static a6_2.g, kind 26 calls b on the target, and any
        // other kind is treated as 27 and finishes the MyTargetActivity.
        switch (this.kind) {
            case 25:
                a6_2.g((a6_2) this.target);
                return;
            case 26:
                ((com.my.target.g1_2) this.target).b();
                return;
            default:
                ((MyTargetActivity) this.target).finish();
                return;
        }
    }

    @Override
    public void a(com.my.target.q2_2 section, String str) {
        // Kinds 24 and 28 forward to their target class's static a, with the section cast to the
        // subtype that class expects. Any other kind is treated as 29. A section of the wrong
        // subtype throws ClassCastException.
        switch (this.kind) {
            case 24:
                InstreamResearch.a((InstreamResearch) this.target, (com.my.target.t1_2) section, str);
                return;
            case 28:
                InstreamAd.a((InstreamAd) this.target, (com.my.target.r2_2) section, str);
                return;
            default:
                InstreamAudioAd.a((InstreamAudioAd) this.target, (com.my.target.s2_2) section, str);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Each call builds a fresh RandomTrackSelection with its own new Random over the
        // definition's group, tracks and type, so every adaptive selection picks tracks
        // independently.
        return new RandomTrackSelection(definition.group, definition.tracks, definition.type, new Random());
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors() {
        // This method is valid only for kind 19. It returns a single extractor that decodes
        // subtitles of the stored Format with the decoder that the default factory creates for
        // that format.
        Format format = (Format) this.target;
        return new Extractor[] {new com.google.android.exoplayer2.text.SubtitleExtractor(com.google.android.exoplayer2.text.SubtitleDecoderFactory.DEFAULT.createDecoder(format), format)};
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri-and-headers form is delegated to a helper, which receives this dispatcher as the
        // factory.
        return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
    }

    @Override // com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // This method is valid only for kind 20. Each call wraps the stored ExtractorsFactory in a
        // new BundledExtractorsAdapter.
        return new com.google.android.exoplayer2.source.BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public DrmSessionManager get(MediaItem mediaItem) {
        // The same stored manager is returned for every media item, whatever the item's DRM
        // settings.
        return (DrmSessionManager) this.target;
    }

    public void onDefaultDisplayChanged(Display display) {
        // This method is valid only for kind 22. If the private method is renamed or its signature
        // changes, the call fails only at runtime, as IllegalStateException.
        callPrivate(this.target, "updateDefaultDisplayRefreshRateParams", new Class<?>[] {Display.class}, display);
    }

    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public void onProgress(long j, long j2, long j3) {
        // The three long values are boxed by the varargs call and unboxed by invoke to match the
        // long.class parameters.
        callPrivate(this.target, "onProgress", new Class<?>[] {long.class, long.class, long.class}, j, j2, j3);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The int state is boxed and matched to int.class in the same way.
        callPrivate(this.target, "onRequirementsStateChanged", new Class<?>[] {RequirementsWatcher.class, int.class}, requirementsWatcher, i);
    }

    /**
     * This method is valid only for kind 14. The cast to VideoDecoderOutputBuffer means that only
     * video output buffers can be returned to the decoder this way.
     */
    @Override // com.google.android.exoplayer2.decoder.DecoderOutputBuffer.Owner
    public void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((Gav1Decoder) this.target).releaseOutputBuffer((VideoDecoderOutputBuffer) decoderOutputBuffer);
    }

    /**
     * This method is valid only for kind 15. It converts microseconds into a sample number, the
     * unit the seek search works in: at 44100 Hz, 1000000 us maps to sample 44100.
     */
    public long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
