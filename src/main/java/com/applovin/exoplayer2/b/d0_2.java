/*
 * Wraps a target and a timestamp in a Runnable so the call can be posted to a handler or executor
 * and run later. The constructor picks the tag c. Tag 0 calls g_2.a_2.c, tag 1 reports position
 * advancing through an ExoPlayer audio EventDispatcher, tag 2 calls m_2.A, and any other tag calls
 * s0_2.c, each with the stored time.
 */
package com.applovin.exoplayer2.b;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.my.tracker.obfuscated.s0_2;

public final class d0_2
        implements Runnable {

    // Selects which of the wrapped calls run makes
    public final int c;
    /**
     * d is typed as Object so all four constructor forms share one field; run casts it back
     * according to c.
     */
    public final Object d;
    /**
     * e is passed unchanged to whichever call run makes; nothing here converts or checks its
     * value.
     */
    public final long e;

    public d0_2(g_2.a_2 target, long timeUs) {
        this.c = 0;
        this.d = target;
        this.e = timeUs;
    }

    public d0_2(AudioRendererEventListener.EventDispatcher target, long timeUs) {
        this.c = 1;
        this.d = target;
        this.e = timeUs;
    }

    public d0_2(com.my.tracker.obfuscated.m_2 target, long timeUs) {
        this.c = 2;
        this.d = target;
        this.e = timeUs;
    }

    public d0_2(s0_2 target, long timeUs) {
        this.c = 3;
        this.d = target;
        this.e = timeUs;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 0:
                g_2.a_2.c((g_2.a_2) this.d, this.e);
                return;
            case 1:
                ((AudioRendererEventListener.EventDispatcher) this.d).positionAdvancing(this.e);
                return;
            case 2:
                com.my.tracker.obfuscated.m_2.A((com.my.tracker.obfuscated.m_2) this.d, this.e);
                return;
            default:
                s0_2.c((s0_2) this.d, this.e);
                return;
        }
    }
}
