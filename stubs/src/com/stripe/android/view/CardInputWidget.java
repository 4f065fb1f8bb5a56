package com.stripe.android.view;

/** Stand-in for Stripe Android SDK's CardInputWidget (not served here): only what the app calls. */
public class CardInputWidget {
}
