package com.applovin.exoplayer2.l;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, ListenerSet (not served here): its event interfaces. */
public final class p_2 {
    private p_2() {}

    /** An event sent to each listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    /** Told when an iteration over the listeners has finished. */
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
