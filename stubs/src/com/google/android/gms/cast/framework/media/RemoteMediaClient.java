package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;

/**
 * Stand-in for Google Cast's RemoteMediaClient (not served here): the device's queue. It keeps what is
 * loaded, appended and inserted, gives each queued item an id, and tracks the item playing.
 */
public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private int nextId = 1;

    /**
     * Acts at once with no result; the real client sends the request to the receiver, returns a
     * PendingResult and updates status later.
     */
    public synchronized void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        List<MediaQueueItem> added = assignIds(items);
        queue.addAll(added);
        this.repeatMode = repeatMode;
        currentItemId = startIndex >= 0 && startIndex < added.size()
                ? added.get(startIndex).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
    }

    public synchronized void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[] {item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    /** Inserts before the item with that id, or at the end when no queued item has it. */
    public synchronized void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int at = queue.size();
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == insertBeforeItemId) {
                at = i;
                break;
            }
        }
        queue.addAll(at, assignIds(items));
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID && !queue.isEmpty()) {
            currentItemId = queue.get(0).getItemId();
        }
    }

    public synchronized void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[] {item}, insertBeforeItemId, customData);
        currentItemId = item.getItemId();
    }

    public synchronized MediaStatus getMediaStatus() {
        return new MediaStatus(Collections.unmodifiableList(new ArrayList<>(queue)), currentItemId, repeatMode);
    }

    private List<MediaQueueItem> assignIds(MediaQueueItem[] items) {
        for (MediaQueueItem item : items) {
            // Here the client sets ids, from 1, on the caller's items; the real receiver assigns
            // them.
            item.setItemId(nextId++);
        }
        return Arrays.asList(items);
    }
}
