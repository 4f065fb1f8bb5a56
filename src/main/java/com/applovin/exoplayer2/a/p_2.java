/*
 * Bundles a target, a payload and a long under a kind code set by the chosen constructor. Kinds 0
 * and 2 serve as listener events: invoke routes them to a_2.z or to
 * AnalyticsListener.onRenderedFirstFrame. Kind 1 holds an Uploader and a transport context, which
 * execute uses as a critical section.
 */
package com.applovin.exoplayer2.a;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements
        com.applovin.exoplayer2.l.p_2.a_2,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    /**
     * Meant for the Uploader constructor only; on a kind 0 or kind 2 object the cast to Uploader
     * throws ClassCastException.
     */
    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.target;
        TransportContext transportContext = (TransportContext) this.payload;
        long generateNextBatchId = this.timestamp;
        // Adds the stored long to the value of uploader.g.getTime() before passing it on; for
        // example, 1000 plus 500 gives 1500.
        uploader.c.z(transportContext, uploader.g.getTime() + generateNextBatchId);
        return null;
    }

    public p_2(b_2.a_2 target, Object payload, long j) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.timestamp = j;
    }

    public p_2(Uploader uploader, TransportContext transportContext, long j) {
        this.kind = 1;
        this.target = uploader;
        this.payload = transportContext;
        this.timestamp = j;
    }

    public p_2(AnalyticsListener.EventTime eventTime, Object obj, long j) {
        this.kind = 2;
        this.target = eventTime;
        this.payload = obj;
        this.timestamp = j;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2.z((b_2.a_2) this.target, this.payload, this.timestamp, (b_2) obj);
                return;
            }
            default: {
                ((AnalyticsListener) obj).onRenderedFirstFrame((AnalyticsListener.EventTime) this.target, this.payload, this.timestamp);
                return;
            }
        }
    }
}
