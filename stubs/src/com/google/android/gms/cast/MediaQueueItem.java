package com.google.android.gms.cast;

/** Stand-in for Google Cast's MediaQueueItem (not served here): one entry of the device's queue. */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private boolean autoplay;
    private double preloadTime;
    private int itemId = INVALID_ITEM_ID;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    /** The id the device gave the item when it was queued; {@link #INVALID_ITEM_ID} before. */
    public int getItemId() {
        return itemId;
    }

    /** Used by the device stand-in ({@code RemoteMediaClient}) when it queues the item. */
    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double seconds) {
            item.preloadTime = seconds;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
