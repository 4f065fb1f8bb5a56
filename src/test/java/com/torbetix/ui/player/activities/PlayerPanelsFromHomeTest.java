package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.views.UIControllerView;
import com.torbetix.ui.vallevo.ValleVoActivity;

import app.ads.EpisodesAdapter;
import app.ads.StreamAdapter;
import app.media.actions.MediaListAdapter2;
import app.model.PlayerViewState;
import app.vallevo.InterstitialHelper;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Inside the player started from home, the controls' options sheet opens the tracks dialog (the picked
 * audio track becomes the track selector's override) and the movie's server list (a picked server's link plays
 * in place), and the controls' episodes button lists the playing series' seasons, where a picked episode plays;
 * the server list and the episodes panel close from their own close buttons, shown with them.
 * The controls are shown past the player's licence check, which stays: the tests bind them to the player's state
 * as the screen does, and act before the check's finish.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPanelsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** The controls over the video, bound to the player's state. */
    public static UIControllerView controls(EasyPlexMainPlayer player) {
        UIControllerView controls = new UIControllerView(player);
        controls.controller = (PlayerViewState) player.getController();
        controls.binding.setController(controls.controller);
        player.binding.playerView.addView(controls);
        return controls;
    }

    /** Taps a row of the player's open episode list, which shows the given episode (Northbound's: "Departure", "The Pass"). */
    public static void pickEpisode(EasyPlexMainPlayer player, int position, String title) throws Exception {
        StartDriver.settle(Duration.ofSeconds(1));
        player.binding.serversList.scrollToPosition(position);
        StartDriver.settle(Duration.ZERO);
        EpisodesAdapter.EpisodeViewHolder row =
                (EpisodesAdapter.EpisodeViewHolder) player.binding.serversList.findViewHolderForAdapterPosition(position);
        assertEquals(title, row.binding.episodeTitle.getText().toString());
        StartDriver.tap(row.binding.episodeLayout);
    }

    /** Opens the options sheet from the controls and taps one of its rows. */
    static void option(EasyPlexMainPlayer player, int row) throws Exception {
        StartDriver.tap(controls(player).binding.optionsButton);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(row));
        StartDriver.settle(Duration.ofSeconds(1));
    }

    @Test
    public void pickedAudioTrackIsSelected() throws Exception {
        StartDriver.startBackend();
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(
                PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor"));
        StartDriver.await(() -> player.trackSelector.getCurrentMappedTrackInfo() != null);

        option(player, R.id.option_tracks);
        AlertDialog tracks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Audio: 1", tracks.getListView().getAdapter().getItem(0).toString());
        tracks.getListView().performItemClick(null, 0, 0);
        StartDriver.tap(tracks.getButton(DialogInterface.BUTTON_POSITIVE));
        StartDriver.settle(Duration.ZERO);

        MappingTrackSelector.MappedTrackInfo info = player.trackSelector.getCurrentMappedTrackInfo();
        int audio = 0;
        while (info.getRendererType(audio) != C.TRACK_TYPE_AUDIO) audio++;
        assertNotNull(player.trackSelector.getParameters().getSelectionOverride(audio, info.getTrackGroups(audio)));
        assertFalse(player.bottomSheetDialog.isShowing());
    }

    @Test
    public void pickedServerPlaysInPlace() throws Exception {
        StartDriver.startBackend();
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(
                PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Paper Lanterns"));

        option(player, R.id.option_media_list);
        RecyclerView servers = player.binding.episodesList;
        StreamAdapter.StreamViewHolder second = (StreamAdapter.StreamViewHolder) servers.findViewHolderForAdapterPosition(1);
        assertEquals("Stand-in 2 - French", second.binding.episodeTitle.getText().toString());
        StartDriver.tap(second.binding.episodeTitle);

        assertEquals(BackendServer.baseUrl() + "files/sample.wav?server=2",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // the list's close button, shown with it, closes it
        StartDriver.tap(player.binding.closeMediaListButton);
        assertEquals(View.GONE, player.binding.mediaListLayout.getVisibility());
    }

    /** From the start, with these admin settings (key, value, ...): the first popular series' first episode row, in the player that row starts. */
    public static EasyPlexMainPlayer seriesEpisodePlayer(String... settings) throws Exception {
        StartDriver.startBackend();
        for (int i = 0; i < settings.length; i += 2) BackendServer.setSetting(settings[i], settings[i + 1]);
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.tap(((InterstitialHelper.CastResumeHolder) series.binding.recyclerViewEpisodes.findViewHolderForAdapterPosition(0))
                .binding.episodeLayout);
        Intent play = shadowOf(series).getNextStartedActivity();
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        EasyPlexMainPlayer player = screen.get();
        // Paused as it starts: the stand-in's file lasts a second, and the episode's end closes the player.
        player.player.pause();
        screen.start().postCreate(null).resume().visible();
        return player;
    }

    @Test
    public void pickedEpisodeOfTheListPlays() throws Exception {
        EasyPlexMainPlayer player = seriesEpisodePlayer();

        UIControllerView controls = controls(player);
        StartDriver.tap(controls.binding.episodesButton);
        StartDriver.await(() -> player.binding.serversList.getAdapter() != null);
        // the panel's close button, shown with it, closes it; the episodes button opens it again
        StartDriver.tap(player.binding.closeEpisodesButton);
        assertEquals(View.GONE, player.binding.episodesLayout.getVisibility());
        StartDriver.tap(controls.binding.episodesButton);
        assertEquals(View.VISIBLE, player.binding.episodesLayout.getVisibility());
        pickEpisode(player, 1, "The Pass");

        assertEquals("The Pass", player.playerManager.currentItem.codec);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Puts Departure's video on a supported host, picks it in the episodes panel and returns the quality dialog its resolve opens. */
    static AlertDialog departureQualities(EasyPlexMainPlayer player) throws Exception {
        BackendServer.setEpisodeVideo("series", "1", "supported_hosts", "1");
        StartDriver.tap(controls(player).binding.episodesButton);
        StartDriver.await(() -> player.binding.serversList.getAdapter() != null);
        pickEpisode(player, 0, "Departure");
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Departure's video on a supported host (as an admin would list one): picked in the episodes panel, its resolved quality plays it. */
    @Test
    public void aSupportedHostEpisodePickedInTheListPlaysItsResolvedQuality() throws Exception {
        EasyPlexMainPlayer player = seriesEpisodePlayer();
        Object started = player.playerManager.currentItem;
        AlertDialog qualities = departureQualities(player);
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);

        assertFalse(started == player.playerManager.currentItem);
        assertEquals("S01E1 : Departure", ((PlayerViewState) player.getController()).getMediaName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** With a resolver that answers two qualities for Departure's supported-host video, the second one picked plays. */
    @Test
    public void aSupportedHostEpisodesSecondQualityPlays() throws Exception {
        HttpServer resolver = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        resolver.createContext("/", exchange -> {
            String file = BackendServer.baseUrl() + "files/sample.wav?q=";
            byte[] body = ("{\"data\":[{\"file\":\"" + file + "720\",\"label\":\"720p\"},{\"file\":\"" + file
                    + "360\",\"label\":\"360p\"}]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        resolver.start();
        try {
            EasyPlexMainPlayer player = seriesEpisodePlayer("resolver_url", "http://127.0.0.1:" + resolver.getAddress().getPort() + "/");
            AlertDialog qualities = departureQualities(player);
            assertEquals("360p", qualities.getListView().getAdapter().getItem(1).toString());
            qualities.getListView().performItemClick(null, 1, 1);

            assertEquals(BackendServer.baseUrl() + "files/sample.wav?q=360",
                    player.player.getCurrentMediaItem().localConfiguration.uri.toString());
            StartDriver.settle(Duration.ofSeconds(1));
            player.onBackPressed();
        } finally {
            resolver.stop(0);
        }
    }

    /**
     * The sources control opens a series' titles panel with its genres, each picked one's own series listed, a tapped one
     * plays its first episode and goes on to the next by up next; the panel's close button closes it.
     */
    @Test
    public void seriesSourcesPanelClosesFromItsButton() throws Exception {
        EasyPlexMainPlayer player = seriesEpisodePlayer();

        StartDriver.tap(controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.genresSpinner.getAdapter() != null);
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, player.binding.seriesLayout.getVisibility());
        // each picked genre lists its own series in the panel's own list
        player.binding.genresSpinner.setSelection(1);
        StartDriver.await(() -> seriesListed(player).equals(List.of("Desk Nine")));
        // a tapped series plays its first episode
        Object started = player.playerManager.currentItem;
        com.torbetix.data.local.entity.Media series = pickNorthbound(player);
        assertFalse(started == player.playerManager.currentItem);
        assertEquals(series.getId(), ((PlayerViewState) player.getController()).getMediaId());
        assertEquals("Departure", ((PlayerViewState) player.getController()).getEpisodeName());
        assertEquals(Integer.valueOf(series.getPremium()), ((PlayerViewState) player.getController()).getPremium());
        StartDriver.tap(player.binding.closeSeriesButton);
        assertEquals(View.GONE, player.binding.seriesLayout.getVisibility());
        // played to its end, up next goes on to the series' next episode
        player.player.play();
        com.torbetix.ui.vallevo.PlayEpisodeFromStartTest.playUntil(() -> "The Pass".equals(player.playerManager.currentItem.codec));
    }

    /**
     * In the open series panel: picks Drama and taps its one series, answering each quality list that shows (the
     * sources' list, then a supported host's resolved qualities) with its first row, until the series plays.
     */
    public static com.torbetix.data.local.entity.Media pickNorthbound(EasyPlexMainPlayer player) throws Exception {
        player.binding.genresSpinner.setSelection(2);
        StartDriver.await(() -> seriesListed(player).equals(List.of("Northbound")));
        com.torbetix.data.local.entity.Media series = (com.torbetix.data.local.entity.Media)
                ((app.ads.MediaListAdapter2) player.binding.seriesRecycler.getAdapter()).getCurrentList().get(0);
        Object started = player.playerManager.currentItem;
        StartDriver.tap(((app.ads.MediaListAdapter2.MediaViewHolder) player.binding.seriesRecycler.findViewHolderForAdapterPosition(0))
                .binding.itemLayout);
        AlertDialog[] answered = new AlertDialog[1];
        StartDriver.await(() -> {
            if (started != player.playerManager.currentItem) return true;
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog() != answered[0]) {
                answered[0] = (AlertDialog) ShadowDialog.getLatestDialog();
                String first = answered[0].getListView().getAdapter().getItem(0).toString();
                assertTrue(first, first.equals("Stand-in - 720p") || first.equals("Normal"));
                answered[0].getListView().performItemClick(null, 0, 0);
            }
            return false;
        });
        return series;
    }

    /** The names of the series the series panel lists, once its rows are laid out. */
    static List<String> seriesListed(EasyPlexMainPlayer player) {
        RecyclerView.Adapter<?> adapter = player.binding.seriesRecycler.getAdapter();
        List<String> names = new ArrayList<>();
        if (!(adapter instanceof app.ads.MediaListAdapter2) || ((app.ads.MediaListAdapter2) adapter).getCurrentList() == null
                || player.binding.seriesRecycler.getChildCount() != adapter.getItemCount()) return names;
        for (Object series : ((app.ads.MediaListAdapter2) adapter).getCurrentList()) {
            names.add(((com.torbetix.data.local.entity.Media) series).getName());
        }
        return names;
    }

    /** In an anime episode's player the sources control opens the series panel: a picked genre lists anime, a tapped one plays its first episode. */
    @Test
    public void animeSourcesPanelPlaysAPickedAnime() throws Exception {
        Intent play = com.torbetix.ui.animes.PlayAnimeEpisodeFromHomeTest.tapFirstEpisode(
                new com.torbetix.ui.animes.AnimeDetailsActivity[1], 0);
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        EasyPlexMainPlayer player = screen.get();
        player.player.pause();
        screen.start().postCreate(null).resume().visible();

        StartDriver.tap(controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.genresSpinner.getAdapter() != null);
        assertEquals(View.VISIBLE, player.binding.seriesLayout.getVisibility());
        player.binding.genresSpinner.setSelection(1);
        StartDriver.await(() -> player.binding.seriesRecycler.getChildCount() > 0);
        Object started = player.playerManager.currentItem;
        com.torbetix.data.local.entity.Media anime = ((app.ads.MediaAdapter) player.binding.seriesRecycler.getAdapter()).getCurrentList().get(0);
        StartDriver.tap(((app.ads.MediaAdapter.MediaViewHolder) player.binding.seriesRecycler.findViewHolderForAdapterPosition(0))
                .binding.container);
        StartDriver.settle(Duration.ofSeconds(1));
        assertFalse(started == player.playerManager.currentItem);
        assertEquals(anime.getId(), ((PlayerViewState) player.getController()).getMediaId());
        assertEquals(Integer.valueOf(anime.getPremium()), ((PlayerViewState) player.getController()).getPremium());
        assertEquals(Integer.valueOf(0), ((PlayerViewState) player.getController()).getEpisodePosition());
    }

    /** A series episode's media list asks the season route with the item's season: its entries list, a pick plays. */
    @Test
    public void pickedEntryOfTheEpisodeMediaListPlays() throws Exception {
        EasyPlexMainPlayer player = seriesEpisodePlayer();
        Object started = player.playerManager.currentItem;

        option(player, R.id.option_media_list);
        RecyclerView list = player.binding.episodesList;
        assertEquals(2, list.getAdapter().getItemCount());
        app.ads.EpisodeAdapter.ItemViewHolder second = (app.ads.EpisodeAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("The Pass", second.binding.episodeTitle.getText().toString());
        StartDriver.tap(second.binding.episodeTitle);

        assertFalse(started == player.playerManager.currentItem);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
