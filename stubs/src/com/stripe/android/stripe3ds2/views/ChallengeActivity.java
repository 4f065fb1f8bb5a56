package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe Android SDK's ChallengeActivity (not served here): only what the app calls. */
public class ChallengeActivity {
}
