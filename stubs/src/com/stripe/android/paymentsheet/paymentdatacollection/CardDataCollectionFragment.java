package com.stripe.android.paymentsheet.paymentdatacollection;

/** Stand-in for Stripe Android SDK's CardDataCollectionFragment (not served here): only what the app calls. */
public class CardDataCollectionFragment {
}
