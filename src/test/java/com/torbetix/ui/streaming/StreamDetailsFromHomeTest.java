/*
 * Walks from the home screen's live-TV row to a stream screen and on to a related stream, checking
 * each screen against what was tapped. The card's title is read before the tap, so the same text
 * can be looked for on the opened screen. The overview text and "Stadium Live" are values the test
 * backend serves. The backend is started inside the test and stopped after it.
 */
package com.torbetix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import app.streaming.listeners.MediaListAdapter;
import app.streaming.listeners.StreamListAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/**
 * A tap on a card of the home screen's live-TV row (rv_latest_streaming) opens the stream screen, which loads
 * the stream from the backend and shows its name, genre and overview, with the play button shown, and lists the
 * streams that share a genre with it; a tap on one opens that stream's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamDetailsFromHomeTest {

    /**
     * Runs after the test, even a failed one, so its server does not stay up.
     */
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void liveCardOpensTheStreamWithItsNameAndOverview() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView live = main.findViewById(R.id.rv_latest_streaming);
        // Takes the row's first laid-out child; the cast holds only while the row's adapter is
        // MediaListAdapter.
        MediaListAdapter.MediaViewHolder card = (MediaListAdapter.MediaViewHolder) live.getChildViewHolder(live.getChildAt(0));
        String name = card.binding.titleText.getText().toString();
        StartDriver.tap(card.binding.itemLayout);

        // peekNextStartedActivity reads the intent without removing it from the started-activity
        // queue.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertNotNull(opened);
        // The intent's component must name the stream screen before the test goes on to build it.
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        StreamingetailsActivity stream = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        // The texts are gathered once; on failure the whole list is printed as the assertion
        // message.
        List<String> texts = StartDriver.texts(stream);
        assertTrue(texts.toString(), texts.contains(name));
        assertTrue(texts.toString(), texts.contains("Around-the-clock news (stand-in stream)."));
        assertEquals(View.VISIBLE, stream.binding.playButtonIcon.getVisibility());
        assertEquals(List.of(), StartDriver.unseenControls(stream.getWindow().getDecorView()));

        // The related list fills after a later load, so the test waits for a first child instead
        // of reading it at once.
        StartDriver.await(() -> stream.binding.likeRecyclerView.getChildCount() > 0);
        StreamListAdapter.StreamListViewHolder related = (StreamListAdapter.StreamListViewHolder)
                stream.binding.likeRecyclerView.getChildViewHolder(stream.binding.likeRecyclerView.getChildAt(0));
        assertEquals("Stadium Live", related.binding.titleText.getText().toString());
        // A tap on the related entry must open another stream screen, whose own title field is
        // then checked.
        StartDriver.tap(related.binding.itemLayout);
        StreamingetailsActivity next = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(2));
        assertEquals("Stadium Live", next.binding.titleText.getText().toString());
    }
}
