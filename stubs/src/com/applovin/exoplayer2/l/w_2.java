package com.applovin.exoplayer2.l;

/** Stand-in for an internal of AppLovin's repackaged ExoPlayer, NetworkTypeObserver (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class w_2 {
    private w_2() {}

    /** Its listener (a type only). */
    public interface b_2 {
    }

    public static void a(Object p0, Object p1) {
    }
}
