package com.torbetix.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.media.actions.MediaListAdapter2;
import app.model3.PlaybackItem;
import app.vallevo.InterstitialHelper;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * J9: from the home screen's popular-series card, the series screen selects its first season, lists that
 * season's episodes, and a tap on its first episode starts the player with that episode's link and name.
 * The screen's licence check stays: hasLaunched is never set, so selecting the season finishes the screen;
 * the test reads the player intent the tap builds.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayEpisodeFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void episodeOfTheFirstSeasonStartsThePlayer() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        assertEquals(2, episodes.getAdapter().getItemCount());
        InterstitialHelper.CastResumeHolder row =
                (InterstitialHelper.CastResumeHolder) episodes.findViewHolderForAdapterPosition(0);
        assertEquals("Departure", row.binding.episodeTitle.getText().toString());
        StartDriver.tap(row.binding.episodeLayout);

        Intent play = shadowOf(series).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) play.getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Departure", item.headers);
        // The episode's name, as the player's next-episode check reads it.
        assertEquals("Departure", item.codec);
        assertTrue(series.isFinishing());
    }

    /**
     * The series screen's play button (playSeries), with no history entry for the series, plays its first
     * episode through the premium check and the source picker.
     */
    @Test
    public void playButtonPlaysTheFirstEpisode() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.await(() -> series.binding.filterLayout.hasOnClickListeners());
        StartDriver.tap(series.binding.filterLayout);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        PlaybackItem item = (PlaybackItem) shadowOf(series).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Departure", item.headers);
        // The episode's season, whose episodes the player's up next asks for.
        assertEquals(Integer.valueOf(41), item.season);
        assertTrue(series.isFinishing());
    }

    /**
     * Up next: the first episode, played to its end in the player the row starts, counts down on the up-next
     * panel and then plays the season's next episode, the last one: played to its end, it counts down no more
     * and the player leaves.
     */
    @Test
    public void episodePlayedToItsEndCountsDownAndPlaysTheNext() throws Exception {
        EasyPlexMainPlayer player = playEpisode(0);

        playUntil(() -> player.binding.textUpNextCountdown.getText().toString().startsWith("Up Next in : "));
        assertEquals("EP2 : The Pass", player.binding.textEpisodeTitle.getText().toString());
        playUntil(() -> "The Pass".equals(player.playerManager.currentItem.codec));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        playUntil(() -> player.binding.playerView.getChildCount() == 0);
        assertNull(player.resumeTimer);
    }

    /** The season's last episode played to its end has no next one: no countdown starts. */
    @Test
    public void lastEpisodePlayedToItsEndStartsNoCountdown() throws Exception {
        EasyPlexMainPlayer player = playEpisode(1);

        playUntil(() -> player.binding.nextPlayLayout.getVisibility() == View.VISIBLE);
        StartDriver.settle(Duration.ofSeconds(3));
        assertNull(player.resumeTimer);
        assertEquals("", player.binding.textUpNextCountdown.getText().toString());
    }

    /** From the start: the player that the first popular series' episode row at that position starts. */
    public static EasyPlexMainPlayer playEpisode(int row) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "next_episode_timer", "2");
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        RecyclerView episodes = series.binding.recyclerViewEpisodes;
        episodes.scrollToPosition(row);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 480, 800);
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) episodes.findViewHolderForAdapterPosition(row)).binding.episodeLayout);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(series).getNextStartedActivity()).setup().get();
    }

    /** Lets the clock run, a tenth of a second at a time, until the condition holds (thirty seconds at most). */
    public static void playUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            StartDriver.settle(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }
}
