package app.playback.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.player.activities.EmbedActivity;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.PlayMovieFromHomeTest;
import com.torbetix.ui.player.activities.PlayerPanelsFromHomeTest;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.PlayAnimeEpisodeFromHomeTest;
import com.torbetix.ui.notifications.NotificationOpensTitleTest;
import com.torbetix.ui.player.activities.ResumeFromHomeTest;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;
import com.torbetix.util.AppUtils;

import app.media.actions.LatestEpisodeFromHomeTest;
import app.media.actions.MediaListAdapter2;
import app.model.PlayerViewState;
import app.model3.PlaybackItem;
import app.ui.download.DownloadMovieFromDetailsTest;
import app.media.actions.MediaListAdapter4;
import app.ads.EpisodesAdapter;
import app.ads.ServerAdapter;
import app.vallevo.InterstitialHelper;
import backend.BackendServer;
import repository.MediaRepository;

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
 * A movie and a series episode played from their screens and left show in the home screen's
 * continue-watching row with their names, and a tap on the row plays the title again from its saved point
 * (the stand-in settings keep resume points on the device and ask no ad to unlock a free entry); that player's
 * up next plays the suggested movie when the resumed one ends; an episode's row, played from its screen or picked in
 * the player's episode list, plays it again under the id its resume point is kept by, and an anime episode resumes at
 * its own point, not at another anime's. An episode that up next plays, a series' or an anime's, shows in the row as
 * "series : episode", as an episode played from its screen, from a push, from the downloads tab or from home's
 * latest-episodes slider does. An episode's card loads the episode again: with server selection on it lists its servers,
 * and a supported host's video offers its resolved qualities.
 */
@RunWith(RobolectricTestRunner.class)
public class ContinueWatchingFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aMoviePlayedFromItsScreenResumesFromTheRow() throws Exception {
        StartDriver driver = new StartDriver();
        Activity main = start(driver);
        BackendServer.setTitle("movies", "3", "premuim", "0");
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        StartDriver.tap(((MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0))).binding.rootLayout);
        com.torbetix.ui.moviedetails.MovieDetailsActivity details =
                (com.torbetix.ui.moviedetails.MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(details.binding.playButton);
        playAndLeave(shadowOf(details).getNextStartedActivity(), details.detailRepository, details.movie.getId());

        List<Long> seeks = new ArrayList<>();
        EasyPlexMainPlayer player = playFromTheRow(main, details.movie.getTitle(), seeks);
        assertEquals(List.of(600L), seeks);
        // The movie ends, and up next plays the suggested one (a random movie, each free here) when its countdown is over.
        PlaybackItem played = player.currentRequest;
        for (int second = 0; second < 40 && played == player.currentRequest; second++) {
            StartDriver.settle(Duration.ofSeconds(1));
            // A suggestion on a supported host offers its resolved qualities first: the first one plays.
            android.app.Dialog qualities = ShadowDialog.getLatestDialog();
            if (qualities instanceof AlertDialog && qualities.isShowing() && ((AlertDialog) qualities).getListView() != null) {
                ((AlertDialog) qualities).getListView().performItemClick(null, 0, 0);
            }
        }
        assertNotSame(played, player.currentRequest);
    }

    /**
     * Desk Nine's "Monday" (episode id 4, its season's first; the series made free, as its admin would) left at
     * 300 ms resumes there from the row: the row plays the episode again under the id its resume point is kept by.
     */
    @Test
    public void anEpisodePlayedFromItsScreenResumesFromTheRow() throws Exception {
        StartDriver driver = new StartDriver();
        Activity main = start(driver);
        BackendServer.setTitle("series", "5", "premuim", "0");
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        popular.scrollToPosition(1);
        StartDriver.settle(Duration.ZERO);
        MediaListAdapter2.MediaViewHolder card = (MediaListAdapter2.MediaViewHolder) popular.findViewHolderForAdapterPosition(1);
        assertEquals("Desk Nine", ((MediaListAdapter2) popular.getAdapter()).items.get(1).getName());
        StartDriver.tap(card.binding.rootLayout);
        com.torbetix.ui.vallevo.ValleVoActivity series =
                (com.torbetix.ui.vallevo.ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        leaveAt(shadowOf(series).getNextStartedActivity(), 300);

        List<Long> seeks = new ArrayList<>();
        playFromTheRow(main, "Desk Nine : Monday", seeks);
        assertEquals(List.of(300L), seeks);
    }

    /**
     * Northbound's "The Pass" (episode id 2), picked in the player's own episode list (its controls' episodes button)
     * and left at 500 ms, shows in the row under its series' name and its own and resumes there: its history keeps the id
     * its resume point is kept by.
     */
    @Test
    public void anEpisodePickedInThePlayersListResumesFromTheRow() throws Exception {
        StartDriver driver = new StartDriver();
        Activity main = start(driver);
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        com.torbetix.ui.vallevo.ValleVoActivity series =
                (com.torbetix.ui.vallevo.ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        ActivityController<EasyPlexMainPlayer> screen =
                Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(series).getNextStartedActivity()).create();
        EasyPlexMainPlayer player = screen.get();
        player.player.pause();
        screen.start().postCreate(null).resume().visible();
        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.episodesButton);
        StartDriver.await(() -> player.binding.serversList.getAdapter() != null);
        PlayerPanelsFromHomeTest.pickEpisode(player, 1, "The Pass");
        player.player.pause();
        player.player.seekTo(500);
        StartDriver.settle(Duration.ofSeconds(1));
        player.onBackPressed();
        screen.pause().stop().destroy();
        StartDriver.settle(Duration.ofSeconds(1));

        List<Long> seeks = new ArrayList<>();
        playFromTheRow(main, "Northbound : The Pass", seeks);
        assertEquals(List.of(500L), seeks);
    }

    /**
     * Lantern Fox's "The Road" (episode id 6, its season's first) left at 400 ms: Gear Town's "Spring Wound", also
     * its season's first, starts from the beginning, and "The Road" opened again from its screen resumes at 400 ms.
     */
    @Test
    public void anAnimeEpisodeResumesAtItsOwnPoint() throws Exception {
        leaveAt(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(new AnimeDetailsActivity[1], 1), 400);

        List<Long> seeks = new ArrayList<>();
        ResumeFromHomeTest.playRecordingSeeks(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(new AnimeDetailsActivity[1], 0), seeks);
        assertEquals(List.of(), seeks);
        ResumeFromHomeTest.playRecordingSeeks(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(new AnimeDetailsActivity[1], 1), seeks);
        assertEquals(List.of(400L), seeks);
    }

    /** An episode left part-way, a series' and an anime's, shows its saved point in its row's play sheet. */
    @Test
    public void anEpisodeLeftPartWayShowsItsPointInItsPlaySheet() throws Exception {
        StartDriver driver = new StartDriver();
        RecyclerView popular = start(driver).findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        com.torbetix.ui.vallevo.ValleVoActivity series =
                (com.torbetix.ui.vallevo.ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        InterstitialHelper.CastResumeHolder row =
                (InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0);
        StartDriver.tap(row.binding.episodeLayout);
        leaveAt(shadowOf(series).getNextStartedActivity(), 500);
        sheetShowsAPoint(row.binding.miniPlay);

        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        leaveAt(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(anime, 1), 400);
        sheetShowsAPoint(((app.ads2.ServersAdapter.ServerHolder) anime[0].binding.recyclerViewEpisodes
                .findViewHolderForAdapterPosition(0)).binding.miniPlay);
    }

    /**
     * With the admin's quality selection off: a series picked in the player's series panel plays its first episode
     * as it does with it on, up next goes on to the next one, and the row names that one with its series.
     */
    @Test
    public void aSeriesPickedInThePlayersPanelWithoutQualitySelectionPlaysOn() throws Exception {
        pickedInThePlayersPanelPlaysOn("0", false);
    }

    /** Departure's video on a supported host (as an admin would list one): its resolved quality, picked, plays on at either setting. */
    @Test
    public void aSupportedHostPickedInThePlayersPanelWithoutQualitySelectionPlaysOn() throws Exception {
        pickedInThePlayersPanelPlaysOn("0", true);
    }

    @Test
    public void aSupportedHostPickedInThePlayersPanelWithQualitySelectionPlaysOn() throws Exception {
        pickedInThePlayersPanelPlaysOn("1", true);
    }

    private static void pickedInThePlayersPanelPlaysOn(String qualitySelection, boolean supportedHost) throws Exception {
        EasyPlexMainPlayer player = PlayerPanelsFromHomeTest.seriesEpisodePlayer("quality_selection_enabled", qualitySelection);
        if (supportedHost) BackendServer.setEpisodeVideo("series", "1", "supported_hosts", "1");
        Object started = player.playerManager.currentItem;
        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.genresSpinner.getAdapter() != null);
        PlayerPanelsFromHomeTest.pickNorthbound(player);
        assertNotSame(started, player.playerManager.currentItem);
        assertEquals("S01E1 : Departure", ((PlayerViewState) player.getController()).getMediaName());
        assertEquals("41", ((PlayerViewState) player.getController()).getSeasonId());
        player.player.play();
        playOnToTheLast(player, "The Pass");
        assertEquals("Northbound : The Pass", rowTitleFromStart());
    }

    /**
     * With the stand-in's settings (points kept on the device): the movie screen and the player's series panel show no
     * resume bar before a play, and a horizontal bar at the point, with the time left, once the title was left half-way.
     */
    @Test
    public void resumeBarsShowNoPointBeforeAPlayAndTheSavedOneAfter() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");
        StartDriver.settle(Duration.ofSeconds(1));
        assertFalse(details.findViewById(R.id.resume_progress_bar).isShown());
        StartDriver.tap(details.binding.playButton);
        leaveAt(shadowOf(details).getNextStartedActivity(), 500);
        details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");
        StartDriver.settle(Duration.ofSeconds(1));
        showsHalfWay(details.findViewById(R.id.resume_progress_bar), details.findViewById(R.id.timeRemaning));

        // in Departure's player, the row of The Pass, never played
        assertFalse(panelRow(PlayerPanelsFromHomeTest.seriesEpisodePlayer(), 1).binding.progress.isShown());
        // Departure (episode id 1) left at 300 ms: its own point, not Iron Harbor's (movie id 1)
        leaveAt(departure(), 300);
        EpisodesAdapter.EpisodeViewHolder departure = panelRow(PlayerPanelsFromHomeTest.seriesEpisodePlayer(), 0);
        showsPoint(departure.binding.progress, departure.binding.timeText, 30);
    }

    /**
     * With points kept on the server (resume_offline 0) for a signed-in user, after Departure and The Road were left
     * half-way: the series screen's Departure row and header, the player's series panel row, the anime screen's header
     * and the anime player's panel row of The Road show their point; rows never played show none.
     */
    @Test
    public void pointsKeptOnTheServerShowOnTheEpisodesScreensAndPanels() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("resume_offline", "0");
        StartDriver.signUp("resume" + System.nanoTime() + "@example.org");
        leaveAt(departure(), 500);
        com.torbetix.ui.vallevo.ValleVoActivity series = seriesScreen();
        showsHalfWay(series.binding.loadingIndicator, series.binding.infoText);
        showsHalfWay(episodeRow(series, 0).binding.progress, null);
        assertFalse(episodeRow(series, 1).binding.progress.isShown());
        StartDriver.tap(episodeRow(series, 0).binding.episodeLayout);
        EasyPlexMainPlayer player = pausedPlayer(shadowOf(series).getNextStartedActivity());
        showsHalfWay(panelRow(player, 0).binding.progress, null);
        assertFalse(panelRow(player, 1).binding.progress.isShown());

        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        leaveAt(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(anime, 1), 500);
        EasyPlexMainPlayer animePlayer = pausedPlayer(PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(anime, 1));
        showsHalfWay(anime[0].binding.commentsProgress, anime[0].binding.remainingTimeText);
        StartDriver.tap(PlayerPanelsFromHomeTest.controls(animePlayer).binding.episodesButton);
        StartDriver.await(() -> animePlayer.binding.recyclerViewServers.getAdapter() != null);
        showsHalfWay(row(animePlayer.binding.recyclerViewServers, 0, ServerAdapter.MovieResumeHolder.class).binding.progress, null);
        assertFalse(row(animePlayer.binding.recyclerViewServers, 1, ServerAdapter.MovieResumeHolder.class).binding.progress.isShown());
    }

    /** From the start: Northbound's screen, the first popular series. */
    private static com.torbetix.ui.vallevo.ValleVoActivity seriesScreen() throws Exception {
        StartDriver driver = new StartDriver();
        RecyclerView popular = driver.launchToHome().findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.findViewHolderForAdapterPosition(0)).binding.rootLayout);
        return (com.torbetix.ui.vallevo.ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
    }

    /** From the start: the player that Departure's row on Northbound's screen starts. */
    private static Intent departure() throws Exception {
        com.torbetix.ui.vallevo.ValleVoActivity series = seriesScreen();
        StartDriver.tap(episodeRow(series, 0).binding.episodeLayout);
        return shadowOf(series).getNextStartedActivity();
    }

    private static InterstitialHelper.CastResumeHolder episodeRow(com.torbetix.ui.vallevo.ValleVoActivity series, int position) {
        return row(series.binding.recyclerViewEpisodes, position, InterstitialHelper.CastResumeHolder.class);
    }

    /** The player's series panel, opened from its controls' episodes button: the row at the position. */
    private static EpisodesAdapter.EpisodeViewHolder panelRow(EasyPlexMainPlayer player, int position) throws Exception {
        if (player.binding.serversList.getAdapter() == null) {
            StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.episodesButton);
            StartDriver.await(() -> player.binding.serversList.getAdapter() != null);
        }
        return row(player.binding.serversList, position, EpisodesAdapter.EpisodeViewHolder.class);
    }

    /** A list's row at the position, scrolled to and laid out. */
    private static <T> T row(RecyclerView list, int position, Class<T> type) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return type.cast(list.findViewHolderForAdapterPosition(position));
    }

    /** Shows the player the intent starts, paused: the stand-in's file lasts a second, and its end closes the player. */
    private static EasyPlexMainPlayer pausedPlayer(Intent play) {
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        screen.get().player.pause();
        return screen.start().postCreate(null).resume().visible().get();
    }

    /** A resume part that shows its point: a horizontal bar at half-way, and its time left where one is given. */
    private static void showsHalfWay(View bar, View timeLeft) throws Exception {
        showsPoint(bar, timeLeft, 50);
    }

    private static void showsPoint(View bar, View timeLeft, int percent) throws Exception {
        StartDriver.settle(Duration.ofSeconds(1));
        assertTrue(bar.isShown());
        assertFalse(((ProgressBar) bar).isIndeterminate());
        assertEquals(percent, ((ProgressBar) bar).getProgress());
        if (timeLeft != null) assertTrue(timeLeft.isShown());
    }

    /** Opens the play sheet from a row's options button: its progress bar and time left show. */
    private static void sheetShowsAPoint(View optionsButton) throws Exception {
        StartDriver.tap(optionsButton);
        StartDriver.tapPopupItem(R.id.play_menu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.resume_progress_bar).getVisibility());
        assertTrue(((ProgressBar) sheet.findViewById(R.id.resume_progress_bar)).getProgress() > 0);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.timeRemaning).getVisibility());
    }

    /**
     * An episode that up next plays, here a series' second one, shows with its series' name and its own name; its card
     * (its entry keeps no link) plays the episode's link as loaded again.
     */
    @Test
    public void anEpisodeUpNextPlaysShowsWithItsSeries() throws Exception {
        playOnToTheLast(PlayEpisodeFromStartTest.playEpisode(0), "The Pass");
        assertEquals("Northbound : The Pass", rowTitleFromStart());
        BackendServer.setEpisodeVideo("series", "2", "link", BackendServer.baseUrl() + "files/sample.wav?pass");
        cardPlays(BackendServer.baseUrl() + "files/sample.wav?pass");
    }

    /** Departure played, then, from a new start with server selection on, its card lists the servers of the episode as loaded. */
    @Test
    public void anEpisodeCardListsItsServersWithServerSelectionOn() throws Exception {
        StartDriver.startBackend();
        leaveAt(departure(), 300);
        BackendServer.setSetting("server_dialog_selection", "1");
        cardPlays(BackendServer.baseUrl() + "files/sample.wav", "Stand-in");
    }

    /** Departure played, its video then on a supported host (as an admin would list one): its card lists the resolved qualities. */
    @Test
    public void aSupportedHostEpisodeCardListsItsResolvedQualities() throws Exception {
        StartDriver.startBackend();
        leaveAt(departure(), 300);
        BackendServer.setEpisodeVideo("series", "1", "supported_hosts", "1");
        cardPlays(BackendServer.baseUrl() + "files/sample.wav", "Normal");
    }

    /** From a new start, taps the row's card, picks the first item of each list it shows (their first items), and plays the link to its end. */
    private static void cardPlays(String link, String... lists) throws Exception {
        Activity main = new StartDriver().launchToHome();
        assertEquals(List.of(lists), pick(rowCard(main).binding.rootLayout, new int[lists.length]));
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(link, NotificationOpensTitleTest.played(main));
    }

    /** Taps the view and, in each list it shows in turn, the item at the given place; answers the picked items. */
    private static List<String> pick(View tapped, int... places) throws Exception {
        Dialog[] last = {ShadowDialog.getLatestDialog()};
        StartDriver.tap(tapped);
        List<String> picked = new ArrayList<>();
        for (int place : places) {
            StartDriver.await(() -> ShadowDialog.getLatestDialog() != last[0] && ShadowDialog.getLatestDialog().isShowing());
            last[0] = ShadowDialog.getLatestDialog();
            picked.add(((AlertDialog) last[0]).getListView().getAdapter().getItem(place).toString());
            ((AlertDialog) last[0]).getListView().performItemClick(null, place, place);
        }
        return picked;
    }

    /** Iron Harbor's card with server selection on lists its videos: the embed one opens the embed screen, the plain one plays from the saved point. */
    @Test
    public void aMovieCardWithServerSelectionOnOpensOrPlaysThePickedVideo() throws Exception {
        Activity main = ironHarborLeftAt500();
        assertEquals(List.of("Stand-in embed"), pick(rowCard(main).binding.rootLayout, 1));
        assertEquals(EmbedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("Stand-in"), pick(rowCard(main).binding.rootLayout, 0));
        List<Long> seeks = new ArrayList<>();
        ResumeFromHomeTest.playRecordingSeeks(shadowOf(main).getNextStartedActivity(), seeks).onBackPressed();
        assertEquals(List.of(500L), seeks);
    }

    /** Its supported host's video, picked, plays its resolved quality; with the player chooser on, its card shows the chooser. */
    @Test
    public void aMovieCardResolvesAPickedHostAndShowsThePlayerChooser() throws Exception {
        Activity main = ironHarborLeftAt500();
        assertEquals(List.of("Stand-in host", "Normal"), pick(rowCard(main).binding.rootLayout, 2, 0));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", NotificationOpensTitleTest.played(main));

        BackendServer.setSetting("server_dialog_selection", "0");
        BackendServer.setSetting("player_chooser_enabled", "1");
        Activity again = new StartDriver().launchToHome();
        StartDriver.tap(rowCard(again).binding.rootLayout);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer) != null);
        assertNull(shadowOf(again).peekNextStartedActivity());
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", NotificationOpensTitleTest.played(again));
    }

    /** From the start: Iron Harbor played from its screen and left at 500 ms; then, with server selection on, the app started again. */
    private static Activity ironHarborLeftAt500() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");
        StartDriver.tap(details.binding.playButton);
        leaveAt(shadowOf(details).getNextStartedActivity(), 500);
        BackendServer.setSetting("server_dialog_selection", "1");
        return new StartDriver().launchToHome();
    }

    /** The Quiet Orbit (made free, as its admin would), its one video on a supported host, played: its card offers the resolved quality. */
    @Test
    public void aSupportedHostMovieCardOffersItsResolvedQuality() throws Exception {
        StartDriver.startBackend();
        BackendServer.setTitle("movies", "3", "premuim", "0");
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "The Quiet Orbit");
        pick(details.binding.playButton, 0);
        leaveAt(shadowOf(details).getNextStartedActivity(), 300);
        cardPlays(BackendServer.baseUrl() + "files/sample.wav", "Normal");
    }

    /**
     * A pushed Paper Lanterns, played when its screen's countdown ends and left before its player opened, so its screen's
     * history row is the entry's last write: its card plays it to its end, where up next shows.
     */
    @Test
    public void aPushedMoviesCardPlaysIt() throws Exception {
        MovieNotificationLaunchActivity movie = NotificationOpensTitleTest.pushedMovie("2", "Paper Lanterns");
        StartDriver.settle(Duration.ofSeconds(6));
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(movie).getNextStartedActivity().getComponent().getClassName());
        EasyPlexMainPlayer player = cardPlayer("Paper Lanterns");
        PlayEpisodeFromStartTest.playUntil(() -> player.binding.nextPlayLayout.isShown());
        player.onBackPressed();
    }

    /** Departure left part-way: its card's player asks Northbound's season, and up next offers The Pass. */
    @Test
    public void anEpisodeCardOffersTheNextEpisode() throws Exception {
        StartDriver.startBackend();
        leaveAt(departure(), 300);
        EasyPlexMainPlayer player = cardPlayer("Northbound : Departure");
        assertEquals("41", ((PlayerViewState) player.getController()).getSeasonId());
        playOnToTheLast(player, "The Pass");
    }

    /**
     * The series screen's Resume (its play button, then the source list's pick) plays the entry from its point: Departure,
     * its season's first, offers The Pass at its end as "S01E2 : The Pass"; Thaw, season 2's only episode (id 3), left at
     * 450 ms, plays from there, keeps its entry in its season and, at its end, the player leaves, as a supported host
     * through "Normal" too.
     */
    @Test
    public void theSeriesScreensResumePlaysTheEntryFromItsPoint() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "next_episode_timer", "2");
        leaveAt(departure(), 300);
        ActivityController<EasyPlexMainPlayer> departure = resumed(300, "720p");
        playOnToTheLast(departure.get(), "The Pass");
        assertEquals("S01E2 : The Pass", ((PlayerViewState) departure.get().getController()).getMediaName());
        departure.pause().stop().destroy();
        for (String host : new String[] {"0", "1"}) {
            BackendServer.setEpisodeVideo("series", "3", "supported_hosts", host);
            com.torbetix.ui.vallevo.ValleVoActivity series = seriesScreen();
            series.binding.seasonSpinner.setSelection(1);
            StartDriver.await(() -> "Thaw".equals(series.sessionHelper.episodes.get(0).getName()));
            pick(episodeRow(series, 0).binding.episodeLayout, new int[Integer.parseInt(host)]);
            leaveAt(shadowOf(series).getNextStartedActivity(), 450);
            ActivityController<EasyPlexMainPlayer> thaw = "1".equals(host) ? resumed(450, "1080p", "Normal") : resumed(450, "1080p");
            PlayEpisodeFromStartTest.playUntil(() -> thaw.get().binding.playerView.getChildCount() == 0);
            thaw.pause().stop().destroy();
            com.torbetix.data.local.entity.History entry = thaw.get().repository.historyDao.getAll().blockingFirst().get(0);
            assertEquals("3 2", entry.episodeId + " " + entry.currentSeasons);
        }
    }

    /** From a new start: Northbound's screen, its Resume, the first item of each list it shows; the player, its seek checked. */
    private static ActivityController<EasyPlexMainPlayer> resumed(long point, String... lists) throws Exception {
        com.torbetix.ui.vallevo.ValleVoActivity series = seriesScreen();
        StartDriver.await(() -> series.binding.filterLayout.hasOnClickListeners());
        assertEquals(List.of(lists), pick(series.binding.filterLayout, new int[lists.length]));
        List<Long> seeks = new ArrayList<>();
        ActivityController<EasyPlexMainPlayer> player = ResumeFromHomeTest.recordingSeeks(shadowOf(series).getNextStartedActivity(), seeks);
        assertEquals(List.of(point), seeks);
        return player;
    }

    /** From a new start, taps the row's card, named so, and shows the player it starts. */
    private static EasyPlexMainPlayer cardPlayer(String name) throws Exception {
        Activity main = new StartDriver().launchToHome();
        assertEquals(name, rowCard(main).binding.titleText.getText().toString());
        StartDriver.tap(rowCard(main).binding.rootLayout);
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The same for an anime's episode, played from the anime screen's row and on by up next. */
    @Test
    public void anAnimeEpisodeShowsWithItsAnime() throws Exception {
        Intent play = PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(new AnimeDetailsActivity[1], 1);
        playOnToTheLast(Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get(), "The Lantern");
        assertEquals("Lantern Fox : The Lantern", rowTitleFromStart());
    }

    /** A pushed episode played from its screen (NotificationOpensTitleTest's way) shows with its series' name. */
    @Test
    public void aPushedEpisodeShowsWithItsSeries() throws Exception {
        new NotificationOpensTitleTest().episodeMessageOpensTheEpisodeThatPlaysItsOwnVideo();
        assertEquals("Northbound : Thaw", rowTitleFromStart());
    }

    /** So does a downloaded episode played from the downloads tab (DownloadMovieFromDetailsTest's way). */
    @Test
    public void aDownloadedEpisodeShowsWithItsSeries() throws Exception {
        new DownloadMovieFromDetailsTest().seriesEpisodeDownloadButtonFetchesTheEpisode();
        assertEquals("Northbound : Departure", rowTitleFromStart());
    }

    /** And an episode played from home's latest-episodes slider to its end (LatestEpisodeFromHomeTest's way). */
    @Test
    public void aSliderEpisodeShowsWithItsAnime() throws Exception {
        new LatestEpisodeFromHomeTest().freeEpisodePlaysAndPremiumOneOnlyForAPremiumUser();
        assertEquals("Gear Town : Spring Wound", rowTitleFromStart());
    }

    /** Lets up next play the named episode, the season's last, until the player leaves at its end. */
    private static void playOnToTheLast(EasyPlexMainPlayer player, String episode) throws Exception {
        PlayEpisodeFromStartTest.playUntil(() -> episode.equals(player.playerManager.currentItem.codec));
        PlayEpisodeFromStartTest.playUntil(() -> player.binding.playerView.getChildCount() == 0);
        StartDriver.settle(Duration.ofSeconds(1));
    }

    private static Activity start(StartDriver driver) throws Exception {
        StartDriver.startBackend();
        return driver.launchToHome();
    }

    /** Plays the started title, goes back, and keeps a resume point for it as the player does on the device. */
    private static void playAndLeave(Intent play, MediaRepository repository, String resumeId) throws Exception {
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup();
        player.get().onBackPressed();
        player.pause().stop().destroy();
        StartDriver.settle(Duration.ofSeconds(1));
        Resume saved = new Resume(resumeId);
        saved.setDeviceId(AppUtils.getDeviceId(player.get()));
        saved.setResumePosition(600);
        Thread save = new Thread(() -> repository.resumeDao.insert(saved));
        save.start();
        save.join();
    }

    /** Plays the started episode, paused, from the given point, and goes back: the player keeps its resume point. */
    private static void leaveAt(Intent play, long position) throws Exception {
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        player.get().player.pause();
        player.start().postCreate(null).resume().visible();
        player.get().player.seekTo(position);
        StartDriver.settle(Duration.ofSeconds(1));
        player.get().onBackPressed();
        player.pause().stop().destroy();
        StartDriver.settle(Duration.ofSeconds(1));
    }

    /** Taps the first card of the continue-watching row, checks its name, and answers the player it starts and its seeks. */
    private static EasyPlexMainPlayer playFromTheRow(Activity main, String name, List<Long> seeks) throws Exception {
        SettingsDialogs.SettingsDialogListener card = rowCard(main);
        assertEquals(name, card.binding.titleText.getText().toString());
        StartDriver.tap(card.binding.rootLayout);
        StartDriver.await(() -> shadowOf(main).peekNextStartedActivity() != null);

        EasyPlexMainPlayer player = ResumeFromHomeTest.playRecordingSeeks(shadowOf(main).getNextStartedActivity(), seeks);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        return player;
    }

    /** Starts the app again and answers the text of the continue-watching row's only card. */
    private static String rowTitleFromStart() throws Exception {
        return rowCard(new StartDriver().launchToHome()).binding.titleText.getText().toString();
    }

    private static SettingsDialogs.SettingsDialogListener rowCard(Activity main) throws Exception {
        RecyclerView row = StartDriver.home(main).homeBinding.trendingRecycler;
        StartDriver.await(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 1);
        StartDriver.settle(Duration.ZERO);
        return (SettingsDialogs.SettingsDialogListener) row.findViewHolderForAdapterPosition(0);
    }
}
