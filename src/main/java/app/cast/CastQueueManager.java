package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's view of the cast device's queue. Each getInstance call syncs it with the remote
 * queue of the current cast session. When the session ends, or a new session starts with an
 * empty queue, the last known items are kept and the queue is detached: the queue menus then
 * reload the whole queue with the new item appended.
 */
public final class CastQueueManager {
    /** Implemented by CallbackDispatcher; no member is called through it. */
    public interface ListItemCallback {
    }

    private static CastQueueManager instance;

    public final List<MediaQueueItem> queueItems = new ArrayList<>();
    public boolean detached = true;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private RemoteMediaClient syncedClient;

    private CastQueueManager() {
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager();
        }
        instance.sync(CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession());
        return instance;
    }

    private void sync(CastSession session) {
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        if (client != null && (client == syncedClient
                || client.getMediaStatus() != null && client.getMediaStatus().getQueueItemCount() > 0)) {
            syncedClient = client;
            detached = false;
        } else {
            detached = true;
        }
        // A detached queue keeps the last queue of the device it was synced with.
        MediaStatus status = syncedClient != null ? syncedClient.getMediaStatus() : null;
        if (status != null) {
            queueItems.clear();
            queueItems.addAll(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
        }
    }

    public int getCount() {
        return queueItems.size();
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }

    /** The position of the item with that id, or -1 when none is queued. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
