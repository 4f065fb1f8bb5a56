/*
 * Each test starts a cast session in a plain Activity, builds popup menus with
 * QueueMenuItemListener on them, and checks the device queue through the session's
 * RemoteMediaClient. Before every test, startSession clears CastQueueManager's static instance by
 * reflection, and endSession ends the session afterwards. click inflates popup_add_to_queue, adds
 * the item if the menu lacks it, and calls the listener directly. deviceTitles reads the titles
 * back from the client's media status in queue order.
 */
package app.download.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastQueueManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.torbetix.R;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A title cast from the downloads list lands in the cast device's queue, through the queue popup
 * menu as DownloadHandler joins it: the menu chosen by the queue state, this listener on it.
 */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueueMenuItemListenerTest {
    /**
     * Built fresh in startSession, so every test's listeners and menus use a new activity.
     */
    private Activity activity;
    /**
     * client() always reads the current session from this, so a second startSession is seen by
     * later calls.
     */
    private SessionManager sessions;

    @Before
    public void startSession() throws Exception {
        // The queue manager is app-wide; each test starts as a freshly started app would.
        Field instance = CastQueueManager.class.getDeclaredField("instance");
        // setAccessible lets the write reach the field even if it is not public; setting null on a
        // static field needs no target object.
        instance.setAccessible(true);
        instance.set(null, null);
        // setup brings the activity to resumed, so PopupMenu and started-activity checks work
        // against a live activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sessions = CastContext.getSharedInstance(activity).getSessionManager();
        // Opens the session that client() reads for the rest of the test.
        sessions.startSession();
    }

    @After
    public void endSession() {
        // Passing true also stops casting on the receiver, so no queue is carried into the next
        // test's session.
        sessions.endCurrentSession(true);
    }

    @Test
    public void playNowQueuesTheTitleAndOpensTheControlsShowingIt() {
        // With an empty queue DownloadHandler shows the detached menu.
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        // Inflates the detached menu instead of popup_add_to_queue, the menu click uses.
        popup.getMenuInflater().inflate(R.menu.detached_popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new QueueMenuItemListener(activity, mediaInfo("Film One"), client(), 0));
        // performIdentifierAction dispatches the item to the listener and returns true only when
        // it was handled.
        assertTrue(popup.getMenu().performIdentifierAction(R.id.action_play_now, 0));

        assertEquals(List.of("Film One"), deviceTitles());
        // Play now is expected to launch ExpandedControlsActivity; that activity is then built
        // from the same intent to see which title it shows.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), started.getComponent().getClassName());
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class, started).setup().get();
        ViewGroup content = controls.findViewById(android.R.id.content);
        // The first child of the content view is expected to be a TextView holding the current
        // title.
        assertEquals("Film One", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void playNextGoesRightAfterThePlayingItemAndAddToQueueLast() {
        click(R.id.action_add_to_queue, "A");
        click(R.id.action_add_to_queue, "B");
        assertEquals(List.of("A", "B"), deviceTitles());
        assertEquals("Added to the queue", ShadowToast.getTextOfLatestToast());

        // The expected order A, C, B means A is the current item after the two adds, and C goes
        // right after it.
        assertTrue(click(R.id.action_play_next, "C"));
        assertEquals(List.of("A", "C", "B"), deviceTitles());
        assertEquals("Playing next", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theQueueScreenListsTheCastTitlesInQueueOrder() {
        click(R.id.action_add_to_queue, "A");
        // Play now puts B ahead of A, so the queue screen lists B at index 0.
        click(R.id.action_play_now, "B");

        // The list is the first child of the screen's content view, and its adapter items are the
        // titles as strings.
        ListView list = (ListView) ((ViewGroup) Robolectric.setupActivity(QueueListViewActivity.class)
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("B", list.getAdapter().getItem(0));
        assertEquals("A", list.getAdapter().getItem(1));
    }

    @Test
    public void playNextWhenTheLastItemPlaysAppends() {
        click(R.id.action_add_to_queue, "A");
        // A is both the current item and the last one, so play next has nothing later to go before
        // and B is appended.
        click(R.id.action_play_next, "B");
        assertEquals(List.of("A", "B"), deviceTitles());
    }

    @Test
    public void aDetachedQueueIsReloadedOnTheNewDeviceWithTheTitleLastAndPlaying() {
        click(R.id.action_add_to_queue, "A");
        click(R.id.action_add_to_queue, "B");
        // A second startSession gives a new current session whose device queue is empty, while the
        // queue manager still holds A and B.
        sessions.startSession();

        // Play next is not offered for a detached queue and sends nothing.
        assertFalse(click(R.id.action_play_next, "X"));
        // The refused play next leaves the new device's queue empty.
        assertEquals(List.of(), deviceTitles());

        assertTrue(click(R.id.action_add_to_queue, "C"));
        // Adding C loads the held A and B plus C onto the new device, in that order.
        assertEquals(List.of("A", "B", "C"), deviceTitles());
        MediaStatus status = client().getMediaStatus();
        // The current item id equals the third item's id, so C is the item playing.
        assertEquals(status.getQueueItems().get(2).getItemId(), status.getCurrentItemId());
    }

    @Test
    public void anUnknownMenuItemIsNotHandledAndSendsNothing() {
        click(R.id.action_add_to_queue, "A");
        // The sum of the three ids stands for an id none of the handled items carry; click adds a
        // menu item for it, so the listener receives an unknown item.
        assertFalse(click(R.id.action_play_now + R.id.action_play_next + R.id.action_add_to_queue, "X"));
        assertEquals(List.of("A"), deviceTitles());
    }

    /** Picks the popup menu entry with this listener on it; false when unhandled. */
    private boolean click(int itemId, String title) {
        // A fresh listener for each click, built on the current client, so a click after a session
        // switch reaches the new device.
        QueueMenuItemListener listener = new QueueMenuItemListener(activity, mediaInfo(title), client(), 0);
        PopupMenu popup = new PopupMenu(activity, new View(activity));
        popup.getMenuInflater().inflate(R.menu.popup_add_to_queue, popup.getMenu());
        // popup_add_to_queue lacks some ids, such as the summed one, so a real MenuItem is added
        // with the title as its text before the listener sees it.
        if (popup.getMenu().findItem(itemId) == null) {
            popup.getMenu().add(0, itemId, 0, title);
        }
        // The listener is called directly rather than through the menu, so its boolean comes back
        // unchanged.
        return listener.onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    private static MediaInfo mediaInfo(String title) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        return new MediaInfo.Builder("file:///downloads/" + title + ".mp4")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
    }

    private RemoteMediaClient client() {
        // There is a current cast session only because startSession opened one; otherwise session
        // would be null here.
        CastSession session = sessions.getCurrentCastSession();
        return session.getRemoteMediaClient();
    }

    private List<String> deviceTitles() {
        List<String> titles = new ArrayList<>();
        // The queue items come in queue order, which every order-sensitive assertion relies on.
        for (MediaQueueItem item : client().getMediaStatus().getQueueItems()) {
            titles.add(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        return titles;
    }
}
