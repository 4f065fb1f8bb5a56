package com.appnext.ads.fullscreen;

import android.content.Context;
import com.appnext.core.Ad;

/** Stand-in for the Appnext SDK's RewardedVideo (not served here): see {@link Ad}. */
public class RewardedVideo extends Ad {
    public RewardedVideo(Context context, String placementId) {
        super(placementId);
    }
}
