package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.media.actions.ConfigContainer2;
import app.media.actions.FeaturedListToggleTest;
import backend.BackendServer;

/**
 * From the home's featured slider: a movie card's trailer control opens the trailer screen, which plays it.
 * A card's Play plays its movie, or its series' or anime's first episode, named in the player, which runs to its end,
 * is left with Back and keeps the title in the history: a guest's movie, a paying user's series, and a guest's anime
 * where the server asks for an ad to unlock it. A card's Play offers its title's sources as the title's own screen does:
 * the server list, an embed's screen, a supported host's qualities and the player chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailerFromFeaturedCardTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void aMovieCardsTrailerControlPlaysItsTrailer() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView slider = StartDriver.home(main).homeBinding.qualityRecycler;
        ConfigContainer2.ItemActions card = (ConfigContainer2.ItemActions) slider.findViewHolderForAdapterPosition(0);
        assertEquals("Iron Harbor", card.binding.moviesTab.getText().toString());

        StartDriver.tap(card.binding.trailerLayout);
        TrailerPreviewActivity preview = (TrailerPreviewActivity) driver.follow(Duration.ofSeconds(1), Duration.ofSeconds(2));

        assertEquals("MOVIE", preview.binding.mediaTypeText.getText().toString());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav?trailer", PlayMovieFromHomeTest.played(preview));
    }

    @Test
    public void aGuestsMovieCardPlaysTheMovie() throws Exception {
        StartDriver.startBackend();
        playsFromItsCard("Iron Harbor", "Iron Harbor");
    }

    @Test
    public void aPayingUsersSeriesCardPlaysItsFirstEpisode() throws Exception {
        StartDriver.startBackend();
        StartDriver.signUp("featured" + System.nanoTime() + "@example.org")
                .addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
        playsFromItsCard("Northbound", "S0Season 1E1 : Departure");
    }

    @Test
    public void anAnimeCardPlaysItsFirstEpisodeAfterTheAd() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "watch_ads_to_unlock", "1");
        playsFromItsCard("Lantern Fox", "S0Season 1E1 : The Road");
    }

    /**
     * With server selection on, a card's Play lists its title's servers, and the pick plays: Departure's from
     * Northbound's card, The Road's from Lantern Fox's, and Iron Harbor's three videos, whose embed opens its screen.
     */
    @Test
    public void withServerSelectionACardListsItsServersAndPlaysThePick() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", "1");
        Activity main = new StartDriver().launchToHome();
        String sample = BackendServer.baseUrl() + "files/sample.wav";
        assertEquals("[Stand-in]", picked(main, "Northbound", 0));
        playsToItsEnd(main, sample);
        assertEquals("[Stand-in]", picked(main, "Lantern Fox", 0));
        playsToItsEnd(main, sample);
        assertEquals("[Stand-in, Stand-in embed, Stand-in host]", picked(main, "Iron Harbor", 0));
        playsToItsEnd(main, sample);
        picked(main, "Iron Harbor", 1);
        Intent embed = shadowOf(main).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "embed/1", embed.getStringExtra("link"));
    }

    /**
     * Departure an embed, Northbound's card opens the embed screen; Departure a supported host, the card's resolved
     * "Normal" plays, as The Road's does from Lantern Fox's card.
     */
    @Test
    public void aCardOpensAnEmbedAndPlaysASupportedHostsQuality() throws Exception {
        StartDriver.startBackend();
        BackendServer.setEpisodeVideo("series", "1", "embed", "1");
        BackendServer.setEpisodeVideo("animes", "6", "supported_hosts", "1");
        Activity main = new StartDriver().launchToHome();
        StartDriver.tap(FeaturedListToggleTest.card(main, "Northbound").binding.playButtonIcon);
        StartDriver.settle(Duration.ofSeconds(1));
        Intent embed = shadowOf(main).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", embed.getStringExtra("link"));

        BackendServer.setEpisodeVideo("series", "1", "embed", "0");
        BackendServer.setEpisodeVideo("series", "1", "supported_hosts", "1");
        for (String card : new String[]{"Northbound", "Lantern Fox"}) {
            assertEquals("[Normal]", picked(main, card, 0));
            playsToItsEnd(main, BackendServer.baseUrl() + "files/sample.wav");
        }
    }

    /** With the player chooser on, Northbound's, Lantern Fox's and Iron Harbor's cards show the chooser, whose "Easyplex player" plays. */
    @Test
    public void withThePlayerChooserACardsEasyplexPlayerPlays() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("player_chooser_enabled", "1");
        Activity main = new StartDriver().launchToHome();
        for (String card : new String[]{"Northbound", "Lantern Fox", "Iron Harbor"}) {
            StartDriver.tap(FeaturedListToggleTest.card(main, card).binding.playButtonIcon);
            StartDriver.settle(Duration.ofSeconds(1));
            StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer));
            playsToItsEnd(main, BackendServer.baseUrl() + "files/sample.wav");
        }
    }

    /** Taps the card's Play and, in the list that shows, the row at position; answers the list's rows. */
    private static String picked(Activity main, String card, int position) throws Exception {
        StartDriver.tap(FeaturedListToggleTest.card(main, card).binding.playButtonIcon);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getItem(i).toString());
        list.performItemClick(null, position, position);
        StartDriver.settle(Duration.ofSeconds(1));
        return rows.toString();
    }

    /** The player the home screen started plays url to its end, and is left with Back. */
    private static void playsToItsEnd(Activity main, String url) throws Exception {
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(main);
        assertEquals(url, player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        PlayEpisodeFromStartTest.playUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED);
        player.onBackPressed();
    }

    /** Taps the card's Play; the player it starts plays the named title to its end and, left, keeps it in the history. */
    private static void playsFromItsCard(String card, String name) throws Exception {
        Activity main = new StartDriver().launchToHome();
        StartDriver.tap(FeaturedListToggleTest.card(main, card).binding.playButtonIcon);
        StartDriver.settle(Duration.ofSeconds(1));
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(main);
        assertEquals(name, player.playerManager.currentItem.headers);
        PlayEpisodeFromStartTest.playUntil(() -> player.player.getPlaybackState() == Player.STATE_ENDED);
        player.onBackPressed();
        StartDriver.await(() -> player.repository.historyDao.getAll().blockingFirst().stream()
                .anyMatch(history -> name.equals(history.getTitle())));
    }
}
