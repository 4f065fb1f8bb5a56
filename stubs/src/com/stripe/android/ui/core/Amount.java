package com.stripe.android.ui.core;

/** Stand-in for Stripe Android SDK's Amount (not served here): a type only. */
public class Amount {
}
