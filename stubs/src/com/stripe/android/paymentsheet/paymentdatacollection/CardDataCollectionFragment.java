package com.stripe.android.paymentsheet.paymentdatacollection;

/** Stand-in for Stripe Android SDK's CardDataCollectionFragment (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class CardDataCollectionFragment {

    public static void g(Object p0, Object p1, Object p2) {
    }
}
