/*
 * Adds one media item to the Google Cast receiver's queue in response to a popup menu choice: play
 * now, play next, or add to queue. CastQueueManager supplies the local view of the queue (count,
 * current item, detached flag), and the RemoteMediaClient sends the change to the receiver. Every
 * value of type runs the same steps. After the queue changes, play now opens the expanded controls
 * screen, and the other two actions show a confirmation toast when the queue was edited in place.
 */
package app.download.actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.torbetix.R;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.safedk.android.utils.Logger;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemFactory;

public final class QueueMenuItemListener implements PopupMenu.OnMenuItemClickListener {
  public final int type;

  public final Context context;
  public final MediaInfo mediaInfo;
  public final RemoteMediaClient remoteClient;

  public QueueMenuItemListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int type) {
    this.type = type;
    this.context = context;
    this.mediaInfo = mediaInfo;
    this.remoteClient = remoteClient;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    switch (type) {
      case 0:
        Context ctx = context;
        MediaInfo mi = mediaInfo;
        RemoteMediaClient client = remoteClient;

        CastQueueManager queueManager = CastQueueManager.getInstance(ctx);
        // Autoplay is set so the receiver starts the item once playback reaches it.
        MediaQueueItem itemToInsert = new MediaQueueItem.Builder(mi).setAutoplay(true).build();
        MediaQueueItem[] items = {itemToInsert};
        String message = null;

        // With an attached or empty queue, the remote queue is edited in place.
        // Otherwise the whole queue is reloaded with the new item appended.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
          // With an empty queue, the menu choice does not matter: the queue is loaded with just
          // this item, starting at index 0 with repeat off.
          if (queueManager.getCount() == 0) {
            client.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            int currentItemId = queueManager.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
              // Do NOT toast in case of PLAY NOW
              client.queueInsertAndPlayItem(itemToInsert, currentItemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
              // This turns the current item id into its queue index, so the neighbour after it can
              // be found.
              int currentIndex = queueManager.getPositionByItemId(currentItemId);

              if (currentIndex == queueManager.getCount() - 1) {
                // currently—the playing item is the last in queue, so
                // append at the end
                client.queueAppendItem(itemToInsert, null);
              } else {
                // queueInsertItems inserts before the given item id, so inserting before the item
                // that follows the current one makes this item play next. For example, with ids
                // [10, 11, 12] and 10 current, it goes in before 11.
                int nextIndex = currentIndex + 1;
                int nextItemId = queueManager.getItem(nextIndex).getItemId();
                client.queueInsertItems(items, nextItemId, null);
              }
              message = ctx.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
              client.queueAppendItem(itemToInsert, null);
              message = ctx.getString(R.string.queue_item_added_to_queue);
            } else {
              // An unknown menu id returns false before any queue change, so the menu framework
              // can handle the click elsewhere.
              return false;
            }
          }
        } else {
          if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // A detached queue is reloaded in full. The start index is the old count, which is the
            // position just past the existing items, e.g. 3 for a three-item queue. Play next is
            // not handled in this state.
            client.queueLoad(QueueItemFactory.appendItem(queueManager.queueItems, itemToInsert),
                    queueManager.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            return false;
          }
        }
        // This runs on every successful path, including the empty-queue load, whenever the chosen
        // item is play now.
        if (item.getItemId() == R.id.action_play_now) {
          startActivityLogged(ctx, new Intent(ctx, ExpandedControlsActivity.class));
        }
        // Message stays null on the play-now and reload paths, so those show no toast.
        if (!TextUtils.isEmpty(message)) {
          Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
        return true;
      // Same steps as the type 0 branch, using this branch's own locals.
      case 1:
        Context ctx2 = context;
        MediaInfo mi2 = mediaInfo;
        RemoteMediaClient client2 = remoteClient;

        CastQueueManager queueManager2 = CastQueueManager.getInstance(ctx2);
        MediaQueueItem itemToInsert2 = new MediaQueueItem.Builder(mi2).setAutoplay(true).build();
        MediaQueueItem[] items2 = {itemToInsert2};
        String message2 = null;

        if (!queueManager2.detached || queueManager2.getCount() <= 0) {
          if (queueManager2.getCount() == 0) {
            client2.queueLoad(items2, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            int currentItemId2 = queueManager2.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
              client2.queueInsertAndPlayItem(itemToInsert2, currentItemId2, null);
            } else if (item.getItemId() == R.id.action_play_next) {
              int currentIndex2 = queueManager2.getPositionByItemId(currentItemId2);

              if (currentIndex2 == queueManager2.getCount() - 1) {
                client2.queueAppendItem(itemToInsert2, null);
              } else {
                int nextIndex2 = currentIndex2 + 1;
                int insertAfterId2 = queueManager2.getItem(nextIndex2).getItemId();
                client2.queueInsertItems(items2, insertAfterId2, null);
              }
              message2 = ctx2.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
              client2.queueAppendItem(itemToInsert2, null);
              message2 = ctx2.getString(R.string.queue_item_added_to_queue);
            } else {
              return false;
            }
          }
        } else {
          if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            client2.queueLoad(QueueItemFactory.appendItem(queueManager2.queueItems, itemToInsert2),
                    queueManager2.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            return false;
          }
        }
        if (item.getItemId() == R.id.action_play_now) {
          startActivityLogged(ctx2, new Intent(ctx2, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message2)) {
          Toast.makeText(ctx2, message2, Toast.LENGTH_SHORT).show();
        }
        return true;
      // Same steps again, for every type other than 0 and 1.
      default:
        Context ctx1 = context;
        MediaInfo mi1 = mediaInfo;
        RemoteMediaClient client1 = remoteClient;

        CastQueueManager queueManager1 = CastQueueManager.getInstance(ctx1);
        MediaQueueItem itemToInsert1 = new MediaQueueItem.Builder(mi1).setAutoplay(true).build();
        MediaQueueItem[] items1 = {itemToInsert1};
        String message1 = null;

        if (!queueManager1.detached || queueManager1.getCount() <= 0) {
          if (queueManager1.getCount() == 0) {
            client1.queueLoad(items1, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            int currentItemId1 = queueManager1.getCurrentItemId();
            if (item.getItemId() == R.id.action_play_now) {
              client1.queueInsertAndPlayItem(itemToInsert1, currentItemId1, null);
            } else if (item.getItemId() == R.id.action_play_next) {
              int currentIndex1 = queueManager1.getPositionByItemId(currentItemId1);

              if (currentIndex1 == queueManager1.getCount() - 1) {
                client1.queueAppendItem(itemToInsert1, null);
              } else {
                int nextIndex1 = currentIndex1 + 1;
                int insertAfterId1 = queueManager1.getItem(nextIndex1).getItemId();
                client1.queueInsertItems(items1, insertAfterId1, null);
              }
              message1 = ctx1.getString(R.string.queue_item_added_to_play_next);
            } else if (item.getItemId() == R.id.action_add_to_queue) {
              client1.queueAppendItem(itemToInsert1, null);
              message1 = ctx1.getString(R.string.queue_item_added_to_queue);
            } else {
              return false;
            }
          }
        } else {
          if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            client1.queueLoad(QueueItemFactory.appendItem(queueManager1.queueItems, itemToInsert1),
                    queueManager1.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
          } else {
            return false;
          }
        }
        if (item.getItemId() == R.id.action_play_now) {
          startActivityLogged(ctx1, new Intent(ctx1, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message1)) {
          Toast.makeText(ctx1, message1, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
  }

  /**
   * Logs a fixed call marker before starting the activity. A null intent is ignored. Starting from
   * a non-activity context may need FLAG_ACTIVITY_NEW_TASK, which this method does not add.
   */
  public static void startActivityLogged(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
