/*
 * Handles a choice from a cast popup menu by turning the stored MediaInfo into one autoplaying
 * queue item and sending it to the RemoteMediaClient. The queue call is picked from
 * CastQueueManager state and from the menu item chosen. After the queue call it may open
 * ExpandedControlsActivity for play-now, hand the stream URL to AppUtils.openInWebCast for the
 * web-caster item, and show a toast for play-next or add-to-queue. The two constructors set mode.
 * Mode 0 reaches the activity and settings provider through an AdsCallback. Mode 1 uses a plain
 * Context and gives the web cast call a null settings provider. Both branches of onMenuItemClick
 * otherwise run the same steps.
 */
package app.playback.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.torbetix.R;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.torbetix.util.AppUtils;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.safedk.android.utils.Logger;

import app.cast.CastQueueManager;
import app.cast.util.QueueItemFactory;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 when built from an AdsCallback and 1 when built from a Context; any value other than 0
     * runs the default branch of onMenuItemClick.
     */
    public final int mode;
    /**
     * Holds either an AdsCallback or a Context to match mode. Each branch casts it to the type its
     * constructor stored, so the field and mode must stay in step.
     */
    public final Object context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;
    public final String streamUrl;
    public final Media media;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Toast text. It stays null for play-now, for an empty queue and for a detached queue, so
        // no toast appears in those cases.
        String str2 = null;
        switch (this.mode) {
            case 0:
                AdsController.AdsCallback callback = (AdsController.AdsCallback) this.context;
                MediaInfo mediaInfo2 = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.client;
                String str = this.streamUrl;
                Media media2 = this.media;
                Context context2 = callback.controller.activity;
                // Queue state (the detached flag, the item count and the current item) is read
                // from this shared manager, not from the client.
                CastQueueManager manager = CastQueueManager.getInstance(context2);
                // Autoplay lets the receiver move on to this item by itself. The preload time of
                // 2.0 asks the receiver to start loading it that many seconds before the previous
                // item ends.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                // A one-element array for the client calls that take an array of items.
                MediaQueueItem[] mediaQueueItemArr = {build};
                // Three queue states: detached with items, empty, or attached with items.
                if (manager.detached && manager.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        // Reloads the whole queue, old items plus the new one, starting at index
                        // getCount(), the first slot past the old items. With 3 items held,
                        // playback starts at index 3. Repeat mode 0 is the library's repeat-off
                        // value.
                        remoteMediaClient.queueLoad(QueueItemFactory.appendItem(manager.queueItems, build), manager.getCount(), 0, null);
                    } else {
                        // Returning false leaves the click unhandled, so play-next and web-caster
                        // do nothing while the queue is detached.
                        return false;
                    }
                } else if (manager.getCount() == 0) {
                    // With no queue items, any menu item, web-caster included, loads the new item
                    // as the whole queue starting at index 0.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // Attached with items: the new item is placed relative to the item playing.
                    int currentIndex = manager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentIndex, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // Converts the current item id into its position in the manager's list.
                        int nextIndex = manager.getPositionByItemId(currentIndex);
                        // With 5 items and position 4 playing, the item is appended; at position 2,
                        // it goes before the item at index 3.
                        if (nextIndex == manager.getCount() - 1) {
                            // The current item is last, so there is no later item id to insert
                            // before. Appending puts the new item right after it.
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            // Inserting before the id of the item that follows the current one
                            // places the new item directly after the current one.
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, manager.getItem(nextIndex + 1).getItemId(), null);
                        }
                        str2 = callback.controller.activity.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build, null);
                        str2 = callback.controller.activity.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
                // Play-now opens the expanded controls screen, whichever queue path ran.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    CastMenuItemClickListener.startContextActivity(callback.controller.activity, new Intent(callback.controller.activity, ExpandedControlsActivity.class));
                }
                // Web-caster only gets here from the empty-queue path, because the other two paths
                // return false for it. In that case the item is both loaded into the cast queue
                // and opened in the web cast.
                if (menuItem.getItemId() == R.id.action_play_web_caster) {
                    AppUtils.openInWebCast(callback.controller.activity, str, media2, callback.controller.settingsProvider);
                }
                if (!TextUtils.isEmpty(str2)) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(callback.controller.activity, str2, 0).show();
                }
                return true;
            default:
                // Mode 1 path: it runs the same steps as mode 0 but uses the Context directly for
                // the manager, the strings and the activity start.
                Context context3 = (Context) this.context;
                MediaInfo mediaInfo3 = this.mediaInfo;
                RemoteMediaClient remoteMediaClient2 = this.client;
                String str3 = this.streamUrl;
                Media media3 = this.media;
                int defaultValue = AppUtils.defaultValue;
                CastQueueManager manager2 = CastQueueManager.getInstance(context3);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo3).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                String str22;
                if (manager2.detached && manager2.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient2.queueLoad(QueueItemFactory.appendItem(manager2.queueItems, build2), manager2.getCount(), 0, null);
                    str22 = null;
                } else if (manager2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                    str22 = null;
                } else {
                    int currentIndex2 = manager2.getCurrentItemId();
                    if (menuItem.getItemId() != R.id.action_play_now) {
                        if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex2 = manager2.getPositionByItemId(currentIndex2);
                            if (nextIndex2 == manager2.getCount() - 1) {
                                remoteMediaClient2.queueAppendItem(build2, null);
                            } else {
                                remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, manager2.getItem(nextIndex2 + 1).getItemId(), null);
                            }
                            str22 = context3.getString(R.string.queue_item_added_to_play_next);
                        } else {
                            if (menuItem.getItemId() != R.id.action_add_to_queue) {
                                return false;
                            }
                            remoteMediaClient2.queueAppendItem(build2, null);
                            str22 = context3.getString(R.string.queue_item_added_to_queue);
                        }
                    } else {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, currentIndex2, null);
                        str22 = null;
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    CastMenuItemClickListener.startContextActivity(context3, new Intent(context3, ExpandedControlsActivity.class));
                }
                if (menuItem.getItemId() == R.id.action_play_web_caster) {
                    // No settings provider is available in this mode, so null is passed.
                    AppUtils.openInWebCast(context3, str3, media3, null);
                }
                if (!TextUtils.isEmpty(str22)) {
                    Toast.makeText(context3, str22, 0).show();
                }
                return true;
        }
    }

    /**
     * Context-based constructor. It sets mode 1, so clicks run the default branch.
     */
    public CastMenuItemClickListener(Context context2, MediaInfo mediaInfo2, RemoteMediaClient remoteMediaClient, String str, Media media2) {
        this.mode = 1;
        this.context = context2;
        this.mediaInfo = mediaInfo2;
        this.client = remoteMediaClient;
        this.streamUrl = str;
        this.media = media2;
    }

    /**
     * Writes a debug log line, then starts the intent's activity from the given context. A null
     * intent is only logged and nothing starts.
     */
    public static void startContextActivity(Context context2, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context2.startActivity(intent);
        }
    }

    /**
     * AdsCallback-based constructor. It sets mode 0, and the click path then reaches the activity
     * and settings through callback.controller.
     */
    public CastMenuItemClickListener(AdsController.AdsCallback callback, MediaInfo mediaInfo2, RemoteMediaClient remoteMediaClient, String str, Media media2) {
        this.mode = 0;
        this.context = callback;
        this.mediaInfo = mediaInfo2;
        this.client = remoteMediaClient;
        this.streamUrl = str;
        this.media = media2;
    }
}
