package com.appnext.ads.interstitial;

import android.content.Context;
import com.appnext.core.Ad;

/** Stand-in for the Appnext SDK's Interstitial (not served here): see {@link Ad}. */
public class Interstitial extends Ad {
    public Interstitial(Context context, String placementId) {
        super(placementId);
    }
}
