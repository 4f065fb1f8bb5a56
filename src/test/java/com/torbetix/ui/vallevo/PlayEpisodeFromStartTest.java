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
import com.torbetix.ui.player.activities.EmbedActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * From the home screen's popular-series card, the series screen selects its first season, lists that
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
     * Departure's video on a supported host (as an admin would list one): a tap on its row, and its play sheet's Play,
     * offer the resolved qualities, and the picked one plays Departure, which the player, left, keeps in the history.
     */
    @Test
    public void aSupportedHostRowAndItsPlaySheetPlayTheResolvedQuality() throws Exception {
        StartDriver.startBackend();
        ValleVoActivity series = northbound("supported_hosts", "1");
        InterstitialHelper.CastResumeHolder row =
                (InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        StartDriver.tap(row.binding.episodeLayout);
        assertEquals("Departure", played(pickedQuality(series)).headers);
        StartDriver.tap(row.binding.miniPlay);
        StartDriver.tapPopupItem(R.id.play_menu);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon));
        Intent play = pickedQuality(series);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(play).url);
        assertEquals("Departure", played(play).headers);

        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        // left after a second: its history row names the series and the episode
        StartDriver.settle(Duration.ofSeconds(1));
        player.onBackPressed();
        StartDriver.await(() -> player.repository.historyDao.getAll().blockingFirst().stream()
                .anyMatch(history -> "Northbound".equals(history.serieName) && "Departure".equals(history.episodeName)));
    }

    /** Departure's video an embed (as an admin would list one): a tap on its row opens the embed screen on its link. */
    @Test
    public void anEmbedRowOpensTheEmbedScreen() throws Exception {
        StartDriver.startBackend();
        ValleVoActivity series = northbound("embed", "1");
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        Intent embed = shadowOf(series).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", embed.getStringExtra("link"));
    }

    /** With server selection on, a tap on a row lists the episode's servers by name, and the picked one plays. */
    @Test
    public void withServerSelectionTheRowsServerListPlaysThePick() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", "1");
        ValleVoActivity series = northbound();
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stand-in", servers.getListView().getAdapter().getItem(0).toString());
        servers.getListView().performItemClick(null, 0, 0);
        PlaybackItem item = played(shadowOf(series).getNextStartedActivity());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Departure", item.headers);
    }

    /**
     * Desk Nine, a premium series: a guest's tap on its row gets the premium message, and no ad plays it; the same
     * user, signed up and paying, plays the row's episode, Monday.
     */
    @Test
    public void aPremiumSeriesRowPlaysForAPayingUserOnly() throws Exception {
        StartDriver.startBackend();
        ValleVoActivity series = seriesCard(1);
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        StartDriver.settle(Duration.ofMillis(300));
        assertEquals("This content is for premium members only", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(series).getNextStartedActivity());
        StartDriver.signUp("paying" + System.nanoTime() + "@example.org")
                .addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
        ValleVoActivity paid = seriesCard(1);
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) paid.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        assertEquals("Monday", played(shadowOf(paid).getNextStartedActivity()).headers);
    }

    /** From the start, with Departure's video given these values (key, value, ...): Northbound's screen. */
    public static ValleVoActivity northbound(String... departure) throws Exception {
        for (int i = 0; i < departure.length; i += 2) BackendServer.setEpisodeVideo("series", "1", departure[i], departure[i + 1]);
        return seriesCard(0);
    }

    /** From the start: the screen of the popular series' card at that position. */
    private static ValleVoActivity seriesCard(int card) throws Exception {
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        popular.scrollToPosition(card);
        StartDriver.settle(Duration.ZERO);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.findViewHolderForAdapterPosition(card)).binding.rootLayout);
        return (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
    }

    /** Picks the first row of the resolved quality list that shows, and answers the intent of the player it starts. */
    private static Intent pickedQuality(Activity screen) throws Exception {
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && "Normal".equals(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    private static PlaybackItem played(Intent play) {
        return (PlaybackItem) play.getSerializableExtra("easyplex_media_key");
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
