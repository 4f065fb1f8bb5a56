/*
 * Packs a target object and two ints into one callback that a listener set can replay later. The
 * constructor that is called fixes the tag c. Tag 0 forwards the values to a_2.y with the listener
 * cast to b_2. Tag 1 reports a surface size change to an ExoPlayer AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class r_2
        implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {

    // Selects which of the wrapped calls invoke makes
    public final int c;
    public final Object d;
    /**
     * e and f are passed on in this order; for tag 1 they reach onSurfaceSizeChanged as its width
     * and height.
     */
    public final int e;
    public final int f;

    public r_2(b_2.a_2 target, int index, int count) {
        this.c = 0;
        this.d = target;
        this.e = index;
        this.f = count;
    }

    public r_2(AnalyticsListener.EventTime target, int index, int count) {
        this.c = 1;
        this.d = target;
        this.e = index;
        this.f = count;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.y((b_2.a_2) d, e, f, (b_2) listener);
                return;
            default:
                ((AnalyticsListener) listener).onSurfaceSizeChanged((AnalyticsListener.EventTime) d, e, f);
                return;
        }
    }
}
