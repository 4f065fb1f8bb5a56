/*
 * Holds an event time, a boolean and an int. On invoke it forwards them, with the listener cast to
 * b_2, to a_2.W when kind is 0 and to a_2.d otherwise.
 */
package com.applovin.exoplayer2.a;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int kind;
    public final b_2.a_2 eventTime;
    public final boolean flag;
    public final int value;

    public m_2(b_2.a_2 eventTime, boolean flag, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                a_2.W(this.eventTime, this.flag, this.value, (b_2) obj);
                return;
            }
            // Any nonzero kind takes this branch.
            default: {
                a_2.d(this.eventTime, this.flag, this.value, (b_2) obj);
                return;
            }
        }
    }
}
