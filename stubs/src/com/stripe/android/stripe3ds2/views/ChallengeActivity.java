package com.stripe.android.stripe3ds2.views;

/** Stand-in for Stripe Android SDK's ChallengeActivity (not served here): reached only from the SDK's own branches in the app's lambda classes; its static methods do nothing. */
public class ChallengeActivity {

    public static void l(Object p0, Object p1, Object p2) {
    }
}
