/*
 * Packs one of eight unrelated jobs into a single Runnable so it can be posted to an executor or
 * handler. Each constructor fixes taskType to a value from 0 to 7 and stores its four arguments in
 * the same four Object fields, though the slot used for each argument differs per constructor. run
 * switches on taskType, casts the fields back and performs the job. Type 0 performs the one-time
 * startup of an AnalyticsClient; types 1 and 2 deliver transport and media events; types 3 to 6
 * forward to static helpers; type 7 sends crash reports from a job service.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.tracker.obfuscated.m0_2;
import com.my.tracker.obfuscated.s0_2;
import com.my.tracker.obfuscated.w0_2;
import com.my.tracker.obfuscated.w_2;
import com.my.tracker.recsys.OfferRequest;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.checkout.error.OnError;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import java.util.List;

import lazy.CachingLazyValue;
import lazy.LazyValue;

import okhttp3.Call;

import org.acra.sender.JobSenderService;

import org.acra.config.CoreConfiguration;
import org.acra.sender.SendingConductor;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; because the fields are untyped, a constructor and its case must
     * agree on which slot holds which argument, or run fails with a ClassCastException.
     */
    public final int taskType;
    public final Object target;
    public final Object link;
    public final Object payload;
    public final Object footnote;

    /**
     * Type 5: listener in target, request in link, offers in footnote and message in payload, the
     * order case 5 reads them back in.
     */
    public TaskRunnable(OfferRequest.OnCompleteListener listener, OfferRequest offerRequest, List offers, String message) {
        taskType = 5;
        target = listener;
        link = offerRequest;
        footnote = offers;
        payload = message;
    }

    public TaskRunnable(Context context, w0_2 trackerConfig, com.my.tracker.obfuscated.m_2 trackerState, s0_2 trackerParams) {
        taskType = 4;
        target = context;
        link = trackerConfig;
        footnote = trackerState;
        payload = trackerParams;
    }

    /**
     * Type 0: client receives the configuration, while instance receives userId and, on storage
     * failure, a null apiKey; both may be the same object. A null factory makes run build a lazy
     * default.
     */
    public TaskRunnable(AnalyticsClient client, Call.Factory factory, String userId, AnalyticsClient instance) {
        taskType = 0;
        target = client;
        footnote = factory;
        payload = userId;
        link = instance;
    }

    public TaskRunnable(OnError onError, Exception exception, ErrorReason errorReason, DebugConfigManager debugConfigManager) {
        taskType = 6;
        target = onError;
        link = exception;
        footnote = errorReason;
        payload = debugConfigManager;
    }

    public TaskRunnable(List items, String text, m0_2.b_2 callback, Context context) {
        taskType = 3;
        target = items;
        payload = text;
        link = callback;
        footnote = context;
    }

    /**
     * Type 7 has no case label and runs through the default branch; the CoreConfiguration goes in
     * link and the job parameters in payload.
     */
    public TaskRunnable(JobSenderService jobSenderService, CoreConfiguration bitmap, PersistableBundle extras, JobParameters params) {
        taskType = 7;
        target = jobSenderService;
        link = bitmap;
        footnote = extras;
        payload = params;
    }

    public TaskRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        taskType = 2;
        target = eventDispatcher;
        link = listener;
        footnote = mediaPeriodId;
        payload = mediaLoadData;
    }

    public TaskRunnable(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal event) {
        taskType = 1;
        target = scheduler;
        link = transportContext;
        footnote = transportScheduleCallback;
        payload = event;
    }

    // Runs the work selected by taskType with the objects captured by the constructor.
    @Override
    public void run() {
        switch (taskType) {
            default:
                // Only the constructors set taskType, and each sets a value from 0 to 7, so this
                // branch is reached only for type 7.
                JobParameters jobParameters = (JobParameters) payload;
                JobService jobService = (JobSenderService) target;
                CoreConfiguration reportConfig = (CoreConfiguration) link;
                PersistableBundle persistableBundle = (PersistableBundle) footnote;

                // The persisted extras are copied into a Bundle because sendReports takes a
                // Bundle, not a PersistableBundle.
                new SendingConductor(jobService, reportConfig).sendReports(false, new Bundle(persistableBundle));
                // jobFinished comes after sending so the job stays active until sendReports
                // returns; false asks the system not to reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
            case 1:
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                TransportContext transportContexts = (TransportContext) link;
                TransportScheduleCallback transportScheduleCallbacks = (TransportScheduleCallback) footnote;
                EventInternal eventInternal = (EventInternal) payload;
                try {
                    // The backend is looked up in the scheduler's registry under the key taken
                    // from transportContext.b().
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContexts.b());
                    // If no backend is registered under that key, the event is dropped and the
                    // callback receives an IllegalArgumentException naming the key.
                    if (transportBackend == null) {
                        String format = String.format("Transport backend '%s' is not registered", transportContexts.b());
                        DefaultScheduler.f.warning(format);
                        transportScheduleCallbacks.a(new IllegalArgumentException(format));
                    } else {
                        // The backend may return a changed event; that result, not the original,
                        // is queued with the scheduler and context, and a null callback argument
                        // reports success.
                        EventInternal eventInternal1 = transportBackend.a(eventInternal);
                        defaultScheduler.e.a(new com.applovin.exoplayer2.a.n_2(defaultScheduler, transportContexts, eventInternal1));
                        transportScheduleCallbacks.a(null);
                    }
                } catch (Exception e1) {
                    // Any exception from lookup, conversion or queueing is logged and passed to
                    // the callback instead of escaping run.
                    DefaultScheduler.f.warning("Error scheduling event " + e1.getMessage());
                    transportScheduleCallbacks.a(e1);
                }
                return;
            case 2:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener mediaSourceEventListener1 = (MediaSourceEventListener) link;
                MediaSource.MediaPeriodId mediaPeriodId1 = (MediaSource.MediaPeriodId) footnote;
                MediaLoadData mediaLoadData1 = (MediaLoadData) payload;
                // The listener receives the dispatcher's windowIndex together with the period id
                // and load data captured at construction.
                mediaSourceEventListener1.onUpstreamDiscarded(eventDispatcher.windowIndex, mediaPeriodId1, mediaLoadData1);
                return;
            case 3:
                // Cases 3 to 6 only unpack the fields in their constructors' slot order and hand
                // them to the static helpers.
                m0_2.b((List) target, (String) payload, (m0_2.b_2) link, (Context) footnote);
                return;
            case 4:
                w_2.b((Context) target, (w0_2) link, (com.my.tracker.obfuscated.m_2) footnote, (s0_2) payload);
                return;
            case 5:
                OfferRequest.b((OfferRequest.OnCompleteListener) target, (OfferRequest) link, (List) footnote, (String) payload);
                return;
            case 6:
                DebugConfigManager.a((OnError) target, (Exception) link, (ErrorReason) footnote, (DebugConfigManager) payload);
                return;

            case 0:
                AnalyticsClient client = (AnalyticsClient) target;
                Call.Factory factory = (Call.Factory) footnote;
                String key = (String) payload;
                AnalyticsClient instance = (AnalyticsClient) link;

                // initialized turns true only as the last step of a successful pass, so after a
                // StorageException a later type 0 run tries the whole setup again.
                if (!client.initialized) {
                    try {
                        // With no factory supplied, the shared LazyValue is wrapped in
                        // CachingLazyValue unless it already is one, so it is never wrapped twice.
                        if (factory == null) {
                            LazyValue lazyFactory = androidx.constraintlayout.core.state.g_2.e;
                            if (!(lazyFactory instanceof CachingLazyValue)) {
                                lazyFactory = new CachingLazyValue<>(lazyFactory);
                            }

                            factory = new LazyCallFactory(lazyFactory);
                        }

                        client.callFactory = factory;
                        // The timer is built before the device id is read and started only after
                        // deviceId is assigned.
                        client.videoAdTimer = new VideoAdTimer(client.context, client.trackingOptions);
                        client.deviceId = client.initializeDeviceId();
                        client.videoAdTimer.start();

                        // A given key overrides storage: it is set on instance and persisted under
                        // user_id; with a null key the stored user_id, possibly null, is used.
                        if (key != null) {
                            instance.userId = key;
                            client.store.insertValue("user_id", key);
                        } else {
                            String storedUserId;
                            // Reads from client.store are done while holding its lock, the same
                            // lock used for the opt_out read below.
                            synchronized (client.store) {
                                storedUserId = (String) client.store.getValue("store", "user_id");
                            }
                            instance.userId = storedUserId;
                        }

                        Long optOut;
                        synchronized (client.store) {
                            optOut = (Long) client.store.getValue("long_store", "opt_out");
                        }
                        // Only a stored value of exactly 1 opts out: 1 gives true, while 0, any
                        // other number or a missing entry gives false.
                        client.optOut = optOut != null && optOut == 1L;

                        // A default of -1 marks a missing previous session; only a value of 0 or
                        // more replaces sessionId, so -1 leaves the current sessionId unchanged.
                        client.previousSessionId = client.getLongValue("previous_session_id", -1L);

                        if (client.previousSessionId >= 0L) {
                            client.sessionId = client.previousSessionId;
                        }

                        // Missing counters fall back to 0 for the sequence number and -1 for the
                        // last event id, identify id and event time.
                        client.sequenceNumber = client.getLongValue("sequence_number", 0L);
                        client.lastEventId = client.getLongValue("last_event_id", -1L);
                        client.lastIdentifyId = client.getLongValue("last_identify_id", -1L);
                        client.lastEventTime = client.getLongValue("last_event_time", -1L);
                        // The store listener is attached after all state is loaded and just before
                        // the client is marked initialized.
                        client.store.listener = new StoreListener(client, instance);
                        client.initialized = true;
                    } catch (StorageException storageError) {
                        // Fields set before the failure keep their values; clearing
                        // instance.apiKey leaves the client without a key while initialized stays
                        // false.
                        SdkLogger.instance.error("f0.f", String.format("Failed to initialize Amplitude SDK due to: %s", storageError.getMessage()));
                        instance.apiKey = null;
                    }
                }
        }
    }
}
