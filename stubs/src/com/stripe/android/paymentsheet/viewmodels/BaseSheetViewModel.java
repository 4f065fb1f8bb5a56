package com.stripe.android.paymentsheet.viewmodels;

/** Stand-in for Stripe Android SDK's BaseSheetViewModel (not served here): only what the app calls. */
public class BaseSheetViewModel {

    public interface Event {
    }
}
