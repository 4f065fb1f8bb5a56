package com.my.tracker.recsys;

/** Stand-in for the myTracker SDK's OfferRequest (not served here): reached only from SDK branches of the app's lambda holders; its static methods do nothing. */
public final class OfferRequest {
    private OfferRequest() {}

    /** Told the offers (a type only). */
    public interface OnCompleteListener {
    }

    public static void b(Object p0, Object p1, Object p2, Object p3) {
    }
}
