/*
 * Handles the play now, play next and add to queue menu entries for one media on a Cast device. It
 * wraps the MediaInfo in an autoplaying MediaQueueItem, reads the queue state from the shared
 * CastQueueManager, and issues the matching RemoteMediaClient call. Kind 0 and any other kind run
 * the same steps. Play now also opens ExpandedControlsActivity, and play next and add to queue can
 * show a confirmation toast.
 */
package app.media.actions;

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

public final class QueueMenuItemListener2 implements PopupMenu.OnMenuItemClickListener
{
	public final CastersAdapter.ActivityHolderC owner;
	public final MediaInfo mediaInfo;
	public final RemoteMediaClient remoteClient;
	public final int kind;
	
	public QueueMenuItemListener2(CastersAdapter.ActivityHolderC ac, MediaInfo info, RemoteMediaClient client, int kind)
	{
		this.kind = kind;
		this.owner = ac;
		this.mediaInfo = info;
		this.remoteClient = client;
	}
	
	@Override
	public final boolean onMenuItemClick(MenuItem item)
	{
		// Returned for menu items this listener does not handle, reporting the click as not
		// handled.
		boolean foo = false;
		String text = null;
		CastQueueManager queue = null;
		switch (kind)
		{
			case 0:
				CastersAdapter.ActivityHolderC that = owner;
				MediaInfo info = mediaInfo;
				RemoteMediaClient remote2 = remoteClient;
				Context u = that.outer.context;
				queue = CastQueueManager.getInstance(u);
				
				MediaQueueItem mItem;
				MediaQueueItem[] arrMediaQueueItem;
				
				// Autoplay makes the item start when it is reached. The 2-second preload time lets
				// the receiver buffer it before the previous item ends.
				mItem =
						new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0)
								.build();
				arrMediaQueueItem = new MediaQueueItem[] {mItem};
				
				// A detached queue with items is rebuilt: the new item is added to the stored
				// queueItems and the whole array is reloaded. Play next is not handled in this
				// state and returns false.
				if (queue.detached && queue.getCount() > 0) {
					if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
						MediaQueueItem[] items = QueueItemFactory.appendItem(queue.queueItems, mItem);
						// The start index is the old count: with 3 queued items, playback starts
						// at index 3, the fourth entry.
						remote2.queueLoad(items, queue.getCount(), 0, null);
					} else {
						return foo;
					}
				} else if (queue.getCount() == 0) {
					// An empty queue is loaded with just this item, starting at index 0, whatever
					// menu entry was chosen.
					remote2.queueLoad(arrMediaQueueItem, 0, 0, null);
				} else {
					int curItemId = queue.getCurrentItemId();
					if (item.getItemId() == R.id.action_play_now) {
						// Inserts the item before the current one and starts playing it.
						remote2.queueInsertAndPlayItem(mItem, curItemId, null);
					} else {
						if (item.getItemId() == R.id.action_play_next) {
							// Play next puts the item right after the current one. If the current
							// item sits at index 1 of 4, the new item goes in before the item at
							// index 2; if the current item is last, it is appended.
							int index = queue.getPositionByItemId(curItemId);
							if (index == queue.getCount() - 1) {
								//insert as last item
								remote2.queueAppendItem(mItem, null);
							} else {
								Integer nextItemId = queue.getItem(index + 1).getItemId();
								remote2.queueInsertItems(arrMediaQueueItem, nextItemId, null);
							}
							text = that.outer.context
									.getString(R.string.queue_item_added_to_play_next);
						} else if (item.getItemId() == R.id.action_add_to_queue) {
							remote2.queueAppendItem(mItem, null);
							text = that.outer.context.getString(R.string.queue_item_added_to_queue);
						} else {
							return foo;
						}
					}
				}
				
				// Play now switches to the expanded controls screen. In the detached and empty
				// cases, text stays null, so no toast follows.
				if ((item.getItemId() == R.id.action_play_now)) {
					Context t = that.outer.context;
					Intent intent = new Intent(t, ExpandedControlsActivity.class);
					safeStartActivity(t, intent);

				}
				if (!TextUtils.isEmpty(text)) {
					Context w = that.outer.context;
					Toast.makeText(w, text, Toast.LENGTH_SHORT).show();
				}
				// True marks the click as handled on every path that reached a queue call.
				return true;
			// Runs the same queue logic as kind 0 for any other kind.
			default:
				CastersAdapter.ActivityHolderC kk = owner;
				MediaInfo kLALMedia = mediaInfo;
				RemoteMediaClient hakuna_mu = remoteClient;
				Context s = kk.outer.context;
				CastQueueManager kl = CastQueueManager.getInstance(s);
				
				MediaQueueItem hjafaTag;
				MediaQueueItem[] muziki;
				
				hjafaTag =
						new MediaQueueItem.Builder(kLALMedia).setAutoplay(true).setPreloadTime(2.0)
								.build();
				muziki = new MediaQueueItem[] {hjafaTag};
				
				if (kl.detached && kl.getCount() > 0) {
					if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
						MediaQueueItem[] iya = QueueItemFactory.appendItem(kl.queueItems, hjafaTag);
						hakuna_mu.queueLoad(iya, kl.getCount(), 0, null);
					} else {
						return foo;
					}
				} else if (kl.getCount() == 0) {
					hakuna_mu.queueLoad(muziki, 0, 0, null);
				} else {
					int curItemId = kl.getCurrentItemId();
					if (item.getItemId() == R.id.action_play_now) {
						hakuna_mu.queueInsertAndPlayItem(hjafaTag, curItemId, null);
					} else {
						if (item.getItemId() == R.id.action_play_next) {
							int index = kl.getPositionByItemId(curItemId);
							if (index == kl.getCount() - 1) {
								//insert as last item
								hakuna_mu.queueAppendItem(hjafaTag, null);
							} else {
								Integer nextItemId = kl.getItem(index + 1).getItemId();
								hakuna_mu.queueInsertItems(muziki, nextItemId, null);
							}
							text = kk.outer.context
									.getString(R.string.queue_item_added_to_play_next);
						} else if (item.getItemId() == R.id.action_add_to_queue) {
							hakuna_mu.queueAppendItem(hjafaTag, null);
							text = kk.outer.context.getString(R.string.queue_item_added_to_queue);
						} else {
							return foo;
						}
					}
				}
				
				if ((item.getItemId() == R.id.action_play_now)) {
					Context t = kk.outer.context;
					Intent intent = new Intent(t, ExpandedControlsActivity.class);
					safeStartActivity(t, intent);

				}
				if (!TextUtils.isEmpty(text)) {
					Context w = kk.outer.context;
					Toast.makeText(w, text, Toast.LENGTH_SHORT).show();
				}
				return true;
		}
	}

	/**
	 * Starts the activity through SafeDK's logged call; a null intent is ignored.
	 */
	public static void safeStartActivity(Context context, Intent intent) {
		// The log line comes before the null check, so it is written even when no activity starts.
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}
}
