package com.torbetix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;

import app.streaming.listeners.MediaListAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J12: with a cast session started on the device stand-in, a live channel opened from the home screen and played
 * goes to the device: the details screen's play shows the cast queue menu, its "play now" loads the channel into the
 * device's queue and opens the expanded controls, and the queue screen of the options menu lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CastFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
        // The device stand-in is app-wide and Robolectric keeps it for the next test: the user disconnects.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void channelPlayedWhileCastingIsQueuedOnTheDeviceAndListed() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView channels = main.findViewById(R.id.rv_latest_streaming);
        MediaListAdapter.MediaViewHolder card =
                (MediaListAdapter.MediaViewHolder) channels.getChildViewHolder(channels.getChildAt(0));
        String title = card.binding.titleText.getText().toString();
        card.binding.itemLayout.performClick();
        StreamingetailsActivity details = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(2));

        // The user picks the cast device.
        CastSession session = CastContext.getSharedInstance(details).getSessionManager().startSession();
        details.binding.playButtonIcon.performClick();
        StartDriver.tapPopupItem(R.id.action_play_now);

        List<String> queued = new ArrayList<>();
        for (MediaQueueItem item : session.getRemoteMediaClient().getMediaStatus().getQueueItems()) {
            queued.add(ExpandedControlsActivity.titleOf(item));
        }
        // Items queued before (an earlier session's, which the queue manager keeps) stay ahead of it.
        assertEquals(title, queued.get(queued.size() - 1));
        Activity controls = driver.follow(Duration.ZERO, Duration.ofMillis(200));
        assertTrue(StartDriver.texts(controls).toString(), StartDriver.texts(controls).contains(title));

        shadowOf(details).clickMenuItem(R.id.action_show_queue);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(QueueListViewActivity.class.getName(), next.getComponent().getClassName());
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, next).setup().get();
        ListView list = (ListView) ((ViewGroup) queue.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(queued.size(), list.getAdapter().getCount());
        assertEquals(title, list.getAdapter().getItem(queued.size() - 1));
    }
}
