package app.cast.util;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the queues that the cast queue menus load onto the device. */
public final class QueueItemFactory {
    private QueueItemFactory() {
    }

    /**
     * The given queue rebuilt as new items (the device gives them new ids when it loads them),
     * with the new item last.
     */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem newItem) {
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            MediaQueueItem item = items.get(i);
            queue[i] = new MediaQueueItem.Builder(item.getMedia()).setAutoplay(item.getAutoplay()).build();
        }
        queue[items.size()] = newItem;
        return queue;
    }
}
