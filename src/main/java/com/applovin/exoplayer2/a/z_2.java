/*
 * Wraps a Cast MediaInfo in a queue item through the Cast builder, setting the autoplay flag and
 * the preload time given in seconds.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class z_2 {

    public static MediaQueueItem a(MediaInfo mediaInfo, boolean autoplay, double preloadTimeSec) {
        return new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(autoplay)
                .setPreloadTime(preloadTimeSec)
                .build();
    }
}
