/*
 * Captures the arguments of a load error so they can be delivered to each listener later through
 * invoke. Tag 0 forwards the stored target, load info, media data, error and cancel flag to a_2.B,
 * with the listener cast to b_2. Tag 1 calls onLoadError on an ExoPlayer AnalyticsListener with
 * the same five values.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class s_2
        implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    // Selects which of the wrapped calls invoke makes
    public final int c;
    /**
     * d, e and f are typed as Object so both constructor forms can share the same storage. invoke
     * casts them back according to c, so a tag that does not match the stored types throws
     * ClassCastException.
     */
    public final Object d;
    public final Object e;
    public final Object f;
    public final IOException g;
    /**
     * h becomes the wasCanceled argument unchanged in both branches, and g may be whatever error
     * object the caller passed.
     */
    public final boolean h;

    public s_2(b_2.a_2 target, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, IOException error, boolean wasCanceled) {
        this.c = 0;
        this.d = target;
        this.e = loadEventInfo;
        this.f = mediaLoadData;
        this.g = error;
        this.h = wasCanceled;
    }

    public s_2(AnalyticsListener.EventTime target, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.c = 1;
        this.d = target;
        this.e = loadEventInfo;
        this.f = mediaLoadData;
        this.g = error;
        this.h = wasCanceled;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.B((b_2.a_2) d, (com.applovin.exoplayer2.h.j_2) e, (com.applovin.exoplayer2.h.m_2) f, g, h, (b_2) listener);
                return;
            default:
                ((AnalyticsListener) listener).onLoadError((AnalyticsListener.EventTime) d, (LoadEventInfo) e, (MediaLoadData) f, g, h);
                return;
        }
    }
}
