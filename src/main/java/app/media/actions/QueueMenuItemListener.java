/*
 * Handles a popup-menu choice that sends a MediaInfo to a cast receiver's queue through a
 * RemoteMediaClient. The queue state comes from the CastQueueManager instance for the holder's
 * context. A detached manager that holds items reloads its list plus the new item, and an empty
 * queue loads only the new item. Otherwise play now, play next and add to queue insert the item
 * relative to the current one. Play now also opens the expanded controls screen. The three mode
 * branches run the same steps.
 */
package app.media.actions;

import app.ads2.AdManager2;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemFactory;

import com.torbetix.R;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.safedk.android.utils.Logger;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final AdManager2.ItemViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public QueueMenuItemListener(AdManager2.ItemViewHolder owner,
                                 MediaInfo mediaInfo,
                                 RemoteMediaClient remoteClient,
                                 int mode) {
        this.mode = mode;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays null unless play next or add to queue runs on a live, non-empty queue, which is
        // the only case that shows a toast.
        String message = null;
        switch (mode) {
            case 0: {
                AdManager2.ItemViewHolder owner = this.owner;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteClient = this.remoteClient;
                // Manager state is read on each click, so each choice sees the queue as it is at
                // that moment.
                CastQueueManager provider = CastQueueManager.getInstance(owner.outer.context);
                // Autoplay starts the item when its turn comes, and a preload time of 2.0 asks the
                // receiver to start loading it two seconds ahead.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] newItems = {queueItem};
                // For a detached manager that still holds items, only play now and add to queue
                // apply; any other choice returns false, so the menu event is not consumed.
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // Reloads the stored items with the new one added and starts at index
                    // getCount(), just past the stored items: with 3 stored items, playback starts
                    // at index 3.
                    remoteClient.queueLoad(QueueItemFactory.appendItem(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    // With an empty queue, every menu choice, even one handled nowhere else, loads
                    // the single new item at index 0 and returns true.
                    remoteClient.queueLoad(newItems, 0, 0, null);
                } else {
                    // On a live queue, positions are found relative to the item currently playing.
                    int currentId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserted before the current item's id and started at once.
                        remoteClient.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = provider.getPositionByItemId(currentId);
                        // If the current item is last, for example position 4 of 5, there is no
                        // next id to insert before, so the item is appended. Otherwise it goes
                        // before the item at currentPosition + 1, so it plays next.
                        if (currentPosition == provider.getCount() - 1) {
                            remoteClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteClient.queueInsertItems(newItems, provider.getItem(currentPosition + 1).getItemId(), null);
                        }
                        // The toast text is set for both the append path and the insert path.
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id returns false here, before anything is sent.
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The controls screen opens after the queue request is sent, in each of the three
                // queue branches.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                    safedkStartActivity(owner.outer.context, intent);
                }
                // TextUtils.isEmpty treats null as empty, so the load paths show no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                // true marks the menu event as handled; the false returns above leave it to other
                // handlers.
                return true;
            }
            // Matches mode 0 step for step; a change to one branch needs the same change here and
            // in the default branch.
            case 1: {
                AdManager2.ItemViewHolder owner = this.owner;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteClient = this.remoteClient;
                CastQueueManager provider = CastQueueManager.getInstance(owner.outer.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] newItems = {queueItem};
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteClient.queueLoad(QueueItemFactory.appendItem(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    remoteClient.queueLoad(newItems, 0, 0, null);
                } else {
                    int currentId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = provider.getPositionByItemId(currentId);
                        if (currentPosition == provider.getCount() - 1) {
                            remoteClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteClient.queueInsertItems(newItems, provider.getItem(currentPosition + 1).getItemId(), null);
                        }
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                    safedkStartActivity(owner.outer.context, intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Runs for every mode other than 0 and 1, with the same steps as both.
            default: {
                AdManager2.ItemViewHolder owner = this.owner;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteClient = this.remoteClient;
                CastQueueManager provider = CastQueueManager.getInstance(owner.outer.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
                MediaQueueItem[] newItems = {queueItem};
                if (provider.detached && provider.getCount() > 0) {
                    if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteClient.queueLoad(QueueItemFactory.appendItem(provider.queueItems, queueItem), provider.getCount(), 0, null);
                } else if (provider.getCount() == 0) {
                    remoteClient.queueLoad(newItems, 0, 0, null);
                } else {
                    int currentId = provider.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(queueItem, currentId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentPosition = provider.getPositionByItemId(currentId);
                        if (currentPosition == provider.getCount() - 1) {
                            remoteClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteClient.queueInsertItems(newItems, provider.getItem(currentPosition + 1).getItemId(), null);
                        }
                        message = owner.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (item.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteClient.queueAppendItem(queueItem, null);
                        message = owner.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(owner.outer.context, ExpandedControlsActivity.class);
                    safedkStartActivity(owner.outer.context, intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(owner.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    // Logs the call for SafeDK and starts the activity unless the intent is missing.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so a missing intent is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
