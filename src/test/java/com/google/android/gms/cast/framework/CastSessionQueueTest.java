package com.google.android.gms.cast.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cast jobs: a session that starts and ends when asked, whose remote client keeps the queue it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastSessionQueueTest {

    private static MediaQueueItem item(String url) {
        return new MediaQueueItem.Builder(new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build())
                .setAutoplay(true).build();
    }

    private static List<String> urls(MediaStatus status) {
        List<String> urls = new ArrayList<>();
        for (MediaQueueItem i : status.getQueueItems()) {
            urls.add(i.getMedia().getContentId());
        }
        return urls;
    }

    @Test
    public void sessionKeepsTheLoadedQueueUntilItEnds() {
        CastContext context = CastContext.getSharedInstance(RuntimeEnvironment.getApplication());
        List<Integer> states = new ArrayList<>();
        context.addCastStateListener(states::add);

        CastSession session = context.getSessionManager().startSession();
        RemoteMediaClient client = session.getRemoteMediaClient();
        MediaQueueItem first = item("a"), second = item("b");
        client.queueLoad(new MediaQueueItem[] {first, second}, 1, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        client.queueInsertItems(new MediaQueueItem[] {item("c")}, second.getItemId(), null);
        client.queueAppendItem(item("d"), null);
        MediaQueueItem next = item("e");
        client.queueInsertAndPlayItem(next, first.getItemId(), null);

        MediaStatus status = client.getMediaStatus();
        assertEquals(List.of("e", "a", "c", "b", "d"), urls(status));
        assertEquals(next.getItemId(), status.getCurrentItemId());
        assertEquals(session, context.getSessionManager().getCurrentCastSession());

        context.getSessionManager().endCurrentSession(true);
        assertFalse(session.isConnected());
        assertNull(session.getRemoteMediaClient());
        assertNull(context.getSessionManager().getCurrentCastSession());
        assertEquals(List.of(CastState.CONNECTED, CastState.NOT_CONNECTED), states);
        assertTrue(first.getItemId() != second.getItemId());
    }
}
