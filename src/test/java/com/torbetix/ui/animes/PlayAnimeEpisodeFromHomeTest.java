package com.torbetix.ui.animes;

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
import com.torbetix.ui.player.activities.ResumeFromHomeTest;
import com.torbetix.ui.player.views.UIControllerView;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;

import app.ads.ServerAdapter;
import app.ads2.MediaAdapter;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * From the home screen's anime card (the stand-in's "Gear Town", id 7), the anime screen lists its
 * season's episodes, and a tap on the first row ("Spring Wound", id 8; a free anime, so the premium check lets a
 * guest play) starts the player on that episode's link, marked as an anime with the anime's id and the episode's
 * season (71); played to its end, an anime's first episode counts down and plays the season's next one.
 * The screen's licence check stays: it finishes the screen once the anime is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayAnimeEpisodeFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** From the start: opens the home's anime card and taps the first episode row; returns the intent the tap starts. */
    static Intent tapFirstEpisode(AnimeDetailsActivity[] screen) throws Exception {
        return tapFirstEpisode(screen, 0);
    }

    /** The same from the home's anime card at that position. */
    public static Intent tapFirstEpisode(AnimeDetailsActivity[] screen, int card) throws Exception {
        StartDriver.tap(episodeRows(screen, card).findViewHolderForAdapterPosition(0).itemView);
        return shadowOf(screen[0]).getNextStartedActivity();
    }

    /** From the start: opens the home's anime card at that position; returns its episode rows, laid out. */
    public static RecyclerView episodeRows(AnimeDetailsActivity[] screen, int card) throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView animes = main.findViewById(R.id.rv_animes);
        animes.scrollToPosition(card);
        StartDriver.settle(Duration.ZERO);
        StartDriver.tap(((MediaAdapter.MediaViewHolder) animes.findViewHolderForAdapterPosition(card)).binding.rootLayout);
        AnimeDetailsActivity anime = screen[0] = (AnimeDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.await(() -> anime.serversAdapter.getItemCount() > 0);
        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        // the rows arrive after the screen's layout: lay the list out as the next frame would
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        episodes.layout(0, 0, 1080, episodes.getMeasuredHeight());
        return episodes;
    }

    @Test
    public void firstEpisodeRowStartsThePlayer() throws Exception {
        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        Intent play = tapFirstEpisode(anime);
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) play.getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Spring Wound", item.headers);
        assertEquals("anime", item.server);
        assertEquals("7", item.poster);
        assertEquals(Integer.valueOf(71), item.season);
        assertTrue(anime[0].isFinishing());
    }

    /** An episode row's play sheet (its options menu, Play) plays that row's episode. */
    @Test
    public void episodeSheetPlaysItsRowsEpisode() throws Exception {
        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        RecyclerView episodes = episodeRows(anime, 1);
        episodes.scrollToPosition(1);
        episodes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        episodes.layout(0, 0, 1080, episodes.getMeasuredHeight());
        StartDriver.tap(((app.ads2.ServersAdapter.ServerHolder) episodes.findViewHolderForAdapterPosition(1)).binding.miniPlay);
        StartDriver.tapPopupItem(R.id.play_menu);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.PlayButtonIcon));
        PlaybackItem item = (PlaybackItem) shadowOf(anime[0]).getNextStartedActivity().getSerializableExtra("easyplex_media_key");
        assertEquals("The Lantern", item.headers);
        assertEquals("anime", item.server);
    }

    /**
     * Up next: Lantern Fox's first episode, played to its end, counts down and plays the season's next one, its
     * last, which then ends the player without a countdown.
     */
    @Test
    public void episodePlayedToItsEndCountsDownAndPlaysTheNext() throws Exception {
        Intent play = tapFirstEpisode(new AnimeDetailsActivity[1], 1);
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();

        PlayEpisodeFromStartTest.playUntil(() -> player.binding.upNextCountdown.getText().toString().startsWith("Up Next in : "));
        assertEquals("EP2 : The Lantern", player.binding.upNextEpisode.getText().toString());
        PlayEpisodeFromStartTest.playUntil(() -> "The Lantern".equals(player.playerManager.currentItem.codec));
        PlayEpisodeFromStartTest.playUntil(() -> player.binding.playerView.getChildCount() == 0);
        assertNull(player.resumeTimer);
    }

    /**
     * The player's episodes button lists the playing anime's season and its episodes (AnimeRepository.getMediaDetail);
     * a picked one plays as itself: that episode, keyed by its own id, saved as "Lantern Fox : The Lantern".
     */
    @Test
    public void playerEpisodePanelListsTheAnimesEpisodesAndPlaysAPickedOne() throws Exception {
        Intent play = tapFirstEpisode(new AnimeDetailsActivity[1], 1);
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        EasyPlexMainPlayer player = screen.get();
        player.player.pause();
        screen.start().postCreate(null).resume().visible();

        UIControllerView controls = new UIControllerView(player);
        controls.binding.setController((PlayerViewState) player.getController());
        player.binding.playerView.addView(controls);
        StartDriver.tap(controls.binding.episodesButton);
        StartDriver.await(() -> player.binding.recyclerViewServers.getAdapter() != null);
        assertEquals("Season 1", player.binding.textViewSelectedGroup.getText().toString());
        ServerAdapter episodes = (ServerAdapter) player.binding.recyclerViewServers.getAdapter();
        assertEquals(2, episodes.getItemCount());
        player.binding.recyclerViewServers.scrollToPosition(1);
        StartDriver.settle(Duration.ZERO);
        ServerAdapter.MovieResumeHolder second =
                (ServerAdapter.MovieResumeHolder) player.binding.recyclerViewServers.findViewHolderForAdapterPosition(1);
        assertEquals("The Lantern", second.binding.episodeTitle.getText().toString());
        StartDriver.tap(second.binding.episodeLayout);

        PlayerViewState state = (PlayerViewState) player.getController();
        assertEquals("The Lantern", state.getEpisodeName());
        assertEquals("7", state.getEpisodeId());
        assertEquals("Lantern Fox : The Lantern", player.history.serieName + " : " + player.history.episodeName);
    }

    /**
     * The anime screen's play button (resumePlay), with no history entry for the anime, plays its first episode
     * through the same premium check and source path; the player item is marked "anime". Lantern Fox's first episode,
     * The Road, has no intro keys: its quality picked in "Source quality" plays it to its end, and the player is left.
     */
    @Test
    public void playButtonPlaysTheFirstEpisode() throws Exception {
        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        episodeRows(screen, 1);
        AnimeDetailsActivity anime = screen[0];
        StartDriver.await(() -> anime.binding.commentsLayout.hasOnClickListeners());
        StartDriver.tap(anime.binding.commentsLayout);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent play = shadowOf(anime).getNextStartedActivity();
        PlaybackItem item = (PlaybackItem) play.getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("The Road", item.headers);
        assertEquals("anime", item.server);
        assertTrue(anime.isFinishing());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        PlayEpisodeFromStartTest.playUntil(() -> player.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED);
        player.onBackPressed();
    }

    /**
     * An episode left part-way, its anime screen's play button (Resume), its quality picked, plays the episode from
     * there: The Road's up next offers The Lantern under its season ("S01E2 : The Lantern"); Spring Wound, its season's
     * only episode, plays to its end, where the player leaves and the entry stays Spring Wound's, in its season.
     */
    @Test
    public void resumePlaysTheEpisodeLeftPartWayFromItsPoint() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "next_episode_timer", "2");
        ActivityController<EasyPlexMainPlayer> road = resumed(1, 400);
        PlayEpisodeFromStartTest.playUntil(() -> "The Lantern".equals(road.get().playerManager.currentItem.codec));
        assertEquals("S01E2 : The Lantern", ((PlayerViewState) road.get().getController()).getMediaName());
        PlayEpisodeFromStartTest.playUntil(() -> road.get().binding.playerView.getChildCount() == 0);
        road.pause().stop().destroy();
        ActivityController<EasyPlexMainPlayer> wound = resumed(0, 300);
        PlayEpisodeFromStartTest.playUntil(() -> wound.get().binding.playerView.getChildCount() == 0);
        StartDriver.settle(Duration.ofSeconds(1));
        wound.pause().stop().destroy();
        com.torbetix.data.local.entity.History entry = wound.get().repository.historyDao.getAll().blockingFirst().get(0);
        assertEquals("8 Spring Wound 71", entry.episodeId + " " + entry.episodeName + " " + entry.currentSeasons);
    }

    /**
     * From the start: the anime card's first episode left at the point, then its screen's Resume and first quality; the
     * player, its seek checked.
     */
    private static ActivityController<EasyPlexMainPlayer> resumed(int card, long point) throws Exception {
        ActivityController<EasyPlexMainPlayer> left =
                Robolectric.buildActivity(EasyPlexMainPlayer.class, tapFirstEpisode(new AnimeDetailsActivity[1], card)).create();
        left.get().player.pause();
        left.start().postCreate(null).resume().visible();
        left.get().player.seekTo(point);
        StartDriver.settle(Duration.ofSeconds(1));
        left.get().onBackPressed();
        left.pause().stop().destroy();

        AnimeDetailsActivity[] screen = new AnimeDetailsActivity[1];
        episodeRows(screen, card);
        StartDriver.await(() -> screen[0].binding.commentsLayout.hasOnClickListeners());
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        StartDriver.tap(screen[0].binding.commentsLayout);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != shown && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        List<Long> seeks = new ArrayList<>();
        ActivityController<EasyPlexMainPlayer> player = ResumeFromHomeTest.recordingSeeks(shadowOf(screen[0]).getNextStartedActivity(), seeks);
        assertEquals(List.of(point), seeks);
        return player;
    }
}
