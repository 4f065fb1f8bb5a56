package com.google.android.gms.cast;

import java.util.List;

/** Stand-in for Google Cast's MediaStatus (not served here): the device's queue as last loaded. */
public class MediaStatus {
    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int repeatMode;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int repeatMode) {
        this.queueItems = queueItems;
        this.currentItemId = currentItemId;
        this.repeatMode = repeatMode;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getQueueItemCount() {
        return queueItems.size();
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getQueueRepeatMode() {
        return repeatMode;
    }
}
