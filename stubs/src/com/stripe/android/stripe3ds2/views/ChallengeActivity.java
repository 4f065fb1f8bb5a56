package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe Android SDK's ChallengeActivity (not served here): only what the app calls. */
public class ChallengeActivity {

    public static void l(Object p0, Object p1, Object p2) {
    }
}
