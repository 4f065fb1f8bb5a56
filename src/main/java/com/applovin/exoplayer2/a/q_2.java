/*
 * Carries a volume level with the event time it belongs to. On invoke it hands both to the
 * listener, through a_2.Q for the b_2.a_2 constructor or through AnalyticsListener.onVolumeChanged
 * for the ExoPlayer one.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int kind;
    public final Object target;
    public final float volume;

    public q_2(b_2.a_2 eventTime, float volume) {
        this.kind = 0;
        this.target = eventTime;
        this.volume = volume;
    }

    public q_2(AnalyticsListener.EventTime eventTime, float volume) {
        this.kind = 1;
        this.target = eventTime;
        this.volume = volume;
    }

    @Override
    public final void invoke(Object obj) {
        // kind is fixed by whichever constructor ran, so the cast of target always matches the
        // type it was built with.
        switch (this.kind) {
            case 0: {
                a_2.Q((b_2.a_2) this.target, this.volume, (b_2) obj);
                return;
            }
            default: {
                ((AnalyticsListener) obj).onVolumeChanged((AnalyticsListener.EventTime) this.target, this.volume);
                return;
            }
        }
    }
}
