/*
 * Handles the Cast popup menu for a media item: "play now", "play next" or "add to queue". It
 * builds a single queue item from the stored MediaInfo and sends it to the receiver through the
 * RemoteMediaClient, using the app's CastQueueManager singleton to read the current queue. "Play
 * now" also opens the expanded controls screen. "Play next" and "add to queue" show a toast when
 * they changed a non-detached queue. The returned flag tells the popup menu whether the click was
 * consumed.
 */
package app.media.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.util.QueueItemFactory;

import com.torbetix.R;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.safedk.android.utils.Logger;

import app.media.listeners.SearchAdapter.MediaListViewHolder;
import app.cast.CastQueueManager;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects a switch branch in onMenuItemClick; case 0 and the default branch run identical
     * code, so any value gives the same behaviour.
     */
    public final int type;
    public final MediaListViewHolder holder;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int type = this.type;
        String message = null;
        boolean handled = false;
        switch (type) {
            case 0 : {
                // The queue manager is fetched on every click, so the detached flag, count and
                // current item reflect the queue at the moment of the click, not when the listener
                // was built.
                CastQueueManager castQueueManager = CastQueueManager.getInstance(holder.castDialogState.context);
                // The item autoplays when reached and has a preload time of 2 seconds. The same
                // object is used both alone and wrapped in the one-element array needed by
                // queueLoad and queueInsertItems.
                final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[1];
                mediaQueueItems[0] = mediaQueueItem;
                // When the manager is detached but still has items, the receiver's queue cannot be
                // edited in place. Instead the whole local list plus the new item is reloaded. In
                // this mode "play next" matches no branch, so handled stays false and no toast
                // appears.
                if (castQueueManager.detached && castQueueManager.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] newQueue = QueueItemFactory.appendItem(castQueueManager.queueItems, mediaQueueItem);
                        // The start index is the old count, which is the first position after the
                        // old items. For example, with 3 old items, playback starts at index 3.
                        // The final 0 is the repeat mode and null is the custom data.
                        remoteClient.queueLoad(newQueue, castQueueManager.getCount(), 0, null);
                        handled = true;
                    }
                } else {
                    // With an empty queue, every menu choice does the same thing: it loads a new
                    // one-item queue starting at index 0. No message is set, so no toast is shown.
                    if (castQueueManager.getCount() == 0) {
                        remoteClient.queueLoad(mediaQueueItems, 0, 0, null);
                        handled = true;
                    } else {
                        // Item ids, not positions, address the receiver's queue; positions are
                        // used only to find the neighbour of the current item.
                        int currentQueueItemId = castQueueManager.getCurrentItemId();

                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts the new item before the current one and starts playing it
                            // immediately.
                            remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentQueueItemId, null);
                            handled = true;
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int currentIndexInQueue = castQueueManager.getPositionByItemId(
                                currentQueueItemId);

                            // Example: queue A, B, C with B current gives index 1, which is not
                            // count minus 1 (2). So the id of C is looked up and the new item is
                            // inserted before C, right after B. If C were current, index 2 would
                            // equal 2, and the item is appended instead.
                            if (currentIndexInQueue == castQueueManager.getCount() - 1) {
                                // current item is the last item in the queue.
                                // Just add this item to the end.
                                remoteClient.queueAppendItem(mediaQueueItem, null);
                            } else {
                                currentQueueItemId = castQueueManager.getItem(
                                    currentIndexInQueue + 1).getItemId();
                                remoteClient.queueInsertItems(mediaQueueItems, currentQueueItemId, null);
                            }
                            message = holder.castDialogState.context.getString(R.string.queue_item_added_to_play_next);
                            handled = true;
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            remoteClient.queueAppendItem(mediaQueueItem, null);
                            message = holder.castDialogState.context.getString(R.string.queue_item_added_to_queue);
                            handled = true;
                        }
                    }
                }
                // This runs after the queue logic, outside the handled checks. "Play now"
                // therefore opens the expanded controls even in detached mode, and always on top
                // of the toast logic.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder.castDialogState.context, ExpandedControlsActivity.class);
                    startActivityLogged(holder.castDialogState.context, intent);
                }
                // A message is set only by "play next" or "add to queue" on a non-detached,
                // non-empty queue. So the toast confirms only those two cases.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holder.castDialogState.context, message, Toast.LENGTH_SHORT).show();
                    handled = true;
                }
            }
            break;
            // Same logic as case 0, line for line. A change made to one branch has to be repeated
            // here, or types will start to behave differently.
            default : {
                CastQueueManager castQueueManager = CastQueueManager.getInstance(holder.castDialogState.context);
                final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[1];
                mediaQueueItems[0] = mediaQueueItem;
                if (castQueueManager.detached && castQueueManager.getCount() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] newQueue = QueueItemFactory.appendItem(castQueueManager.queueItems, mediaQueueItem);
                        remoteClient.queueLoad(newQueue, castQueueManager.getCount(), 0, null);
                        handled = true;
                    }
                } else {
                    if (castQueueManager.getCount() == 0) {
                        remoteClient.queueLoad(mediaQueueItems, 0, 0, null);
                        handled = true;
                    } else {
                        int currentQueueItemId = castQueueManager.getCurrentItemId();

                        if (item.getItemId() == R.id.action_play_now) {
                            remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentQueueItemId, null);
                            handled = true;
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int currentIndexInQueue = castQueueManager.getPositionByItemId(
                                currentQueueItemId);

                            if (currentIndexInQueue == castQueueManager.getCount() - 1) {
                                // current item is the last item in the queue.
                                // Just add this item to the end.
                                remoteClient.queueAppendItem(mediaQueueItem, null);
                            } else {
                                currentQueueItemId = castQueueManager.getItem(
                                    currentIndexInQueue + 1).getItemId();
                                remoteClient.queueInsertItems(mediaQueueItems, currentQueueItemId, null);
                            }
                            message = holder.castDialogState.context.getString(R.string.queue_item_added_to_play_next);
                            handled = true;
                        } else if (item.getItemId() == R.id.action_add_to_queue) {
                            remoteClient.queueAppendItem(mediaQueueItem, null);
                            message = holder.castDialogState.context.getString(R.string.queue_item_added_to_queue);
                            handled = true;
                        }
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(holder.castDialogState.context, ExpandedControlsActivity.class);
                    startActivityLogged(holder.castDialogState.context, intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holder.castDialogState.context, message, Toast.LENGTH_SHORT).show();
                    handled = true;
                }
            }
            break;
        }
        // False tells PopupMenu the click was not consumed. This happens, for example, with "play
        // next" while detached, or with a menu id none of the branches check.
        return handled;
    }

    public CastMenuItemClickListener(MediaListViewHolder holder, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int type) {
        this.type = type;
        this.holder = holder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    /**
     * Writes a fixed debug line through the SafeDK logger, then starts the activity from the given
     * context. A null intent returns right after the log without starting anything.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
