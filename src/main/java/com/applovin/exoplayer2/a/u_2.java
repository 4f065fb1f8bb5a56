/*
 * Binds a stored target d to one of several a_2 handlers chosen by an integer kind, so a listener
 * set can later call invoke with each listener. Kinds 0 to 5 map to q, p, m, P, h and c0, and
 * every other kind goes to I. The target is passed first and the listener, cast to b_2, second.
 */
package com.applovin.exoplayer2.a;

public final class u_2
        implements com.applovin.exoplayer2.l.p_2.a_2 {

    // Selects which a_2 handler invoke calls
    public final int c;
    public final b_2.a_2 d;

    /**
     * Every branch stores the same target, so kind affects only c. Any int is accepted here, and
     * values outside 0 to 5 fall to the default handler in invoke.
     */
    public u_2(b_2.a_2 anEvent, int kind) {
        this.c = kind;
        switch (kind) {
            case 1:
                this.d = anEvent;
                return;
            case 2:
                this.d = anEvent;
                return;
            case 3:
                this.d = anEvent;
                return;
            case 4:
                this.d = anEvent;
                return;
            case 5:
                this.d = anEvent;
                return;
            case 6:
                this.d = anEvent;
                return;
            default:
                this.d = anEvent;
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.q(this.d, (b_2) obj);
                return;
            case 1:
                a_2.p(this.d, (b_2) obj);
                return;
            case 2:
                a_2.m(this.d, (b_2) obj);
                return;
            case 3:
                a_2.P(this.d, (b_2) obj);
                return;
            case 4:
                a_2.h(this.d, (b_2) obj);
                return;
            case 5:
                a_2.c0(this.d, (b_2) obj);
                return;
            default:
                a_2.I(this.d, (b_2) obj);
                return;
        }
    }
}
