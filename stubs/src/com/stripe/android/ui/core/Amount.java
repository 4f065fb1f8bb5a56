package com.stripe.android.ui.core;

/** Stand-in for Stripe Android SDK's Amount (not served here): only what the app calls. */
public class Amount {
}
