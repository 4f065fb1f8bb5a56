package com.facebook.ads;

import android.content.Context;

/** Stand-in for Meta Audience Network's AudienceNetworkAds (not served here): initialising does nothing. */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
    }
}
