/*
 * Packs an event time, a boolean and a kind code into one object. Its invoke casts the listener it
 * receives to b_2 and passes all three to one of four static a_2 methods, chosen by kind.
 */
package com.applovin.exoplayer2.a;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 eventTime;
    public final boolean flag;

    public l_2(b_2.a_2 eventTime, boolean flag, int kind) {
        this.kind = kind;
        // Every branch stores eventTime and flag the same way; kind only matters later, in invoke.
        if (kind != 1) {
            if (kind != 2) {
                this.eventTime = eventTime;
                this.flag = flag;
            } else {
                this.eventTime = eventTime;
                this.flag = flag;
            }
        } else {
            this.eventTime = eventTime;
            this.flag = flag;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2.O(this.eventTime, this.flag, (b_2) obj);
                return;
            }
            case 1: {
                a_2.Y(this.eventTime, this.flag, (b_2) obj);
                return;
            }
            case 2: {
                a_2.i(this.eventTime, this.flag, (b_2) obj);
                return;
            }
            // Kind 3, and any value outside 0 to 2, lands here.
            default: {
                a_2.A(this.eventTime, this.flag, (b_2) obj);
                return;
            }
        }
    }
}
