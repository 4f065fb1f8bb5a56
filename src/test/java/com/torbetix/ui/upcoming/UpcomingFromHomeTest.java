/*
 * Two tests start from the home screen's upcoming row. One follows a card to the upcoming page and
 * checks it starts the player on the trailer and then finishes. The other replaces the row's items
 * with a title whose name is empty and checks that a tap only toasts. The row's count, its first
 * title, the overview, the date and the trailer URL are values the test backend serves. The
 * backend is started in each test and stopped after it.
 */
package com.torbetix.ui.upcoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.data.model.upcoming.Upcoming;

import com.google.gson.Gson;

import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import upcoming.ItemAdapter;

/**
 * The home screen's upcoming row lists the backend's upcoming titles; a tap on one opens its page, which
 * loads it from the backend, shows its title, overview and release date, plays the trailer and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingFromHomeTest {

    /**
     * Runs after each test, failed ones included, so the server started in the test is stopped.
     */
    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void upcomingCardOpensThePageOfThatTitle() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView upcoming = main.findViewById(R.id.rv_upcoming);
        // The row must hold exactly two items before its first child is read.
        assertEquals(2, upcoming.getAdapter().getItemCount());
        ItemAdapter.ItemViewHolder card = (ItemAdapter.ItemViewHolder) upcoming.getChildViewHolder(upcoming.getChildAt(0));
        assertEquals("Salt Roads", card.binding.titleText.getText().toString());
        StartDriver.tap(card.binding.rootLayout);

        // Only the class of the intent the card's tap starts is checked here.
        Intent opened = shadowOf(main).peekNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), opened.getComponent().getClassName());
        UpcomingTitlesActivity page = (UpcomingTitlesActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(2));

        List<String> texts = StartDriver.texts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("Salt Roads", "Traders cross a salt desert.", "2027-03-01")));
        // The page starts the trailer player itself once it loads, so the intent is read from the
        // page, not from main.
        Intent trailer = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), trailer.getComponent().getClassName());
        // The trailer URL travels inside the serialized PlaybackItem under "easyplex_media_key".
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                ((PlaybackItem) trailer.getSerializableExtra("easyplex_media_key")).url);
        // The page finishes itself after handing off to the player.
        assertTrue(page.isFinishing());
    }

    @Test
    public void upcomingTitleWithoutNameAsksToSignInAndOpensNothing() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        // Drops the intents queued by launching, so the later null check sees only what the tap
        // starts.
        shadowOf(main).clearNextStartedActivities();

        ItemAdapter row = StartDriver.home(main).itemAdapter;
        // Gson builds one Upcoming with id 3 and an empty title, which replaces the row's backend
        // items directly.
        row.items = List.of(new Gson().fromJson("{\"id\": 3, \"title\": \"\"}", Upcoming.class));
        // notifyDataSetChanged makes the RecyclerView rebind, and the settle lets layout run so
        // position 0 has a child to tap.
        row.notifyDataSetChanged();
        StartDriver.settle(Duration.ofMillis(200));
        RecyclerView upcoming = main.findViewById(R.id.rv_upcoming);
        StartDriver.tap(((ItemAdapter.ItemViewHolder) upcoming.getChildViewHolder(upcoming.getChildAt(0))).binding.rootLayout);

        // A null here shows the tap started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
    }
}
