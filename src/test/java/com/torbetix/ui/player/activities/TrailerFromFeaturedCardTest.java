package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

import com.torbetix.StartDriver;
import com.torbetix.ui.trailer.TrailerPreviewActivity;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.media.actions.ConfigContainer2;
import app.media.actions.FeaturedListToggleTest;
import backend.BackendServer;

/**
 * J14 from the home's featured slider: a movie card's trailer control opens the trailer screen, which plays it. J8, J9:
 * a card's Play plays its movie, or its series' or anime's first episode, named in the player, which runs to its end,
 * is left with Back and keeps the title in the history: a guest's movie, a paying user's series, and a guest's anime
 * where the server asks for an ad to unlock it.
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
        playsFromItsCard("Northbound", "Departure");
    }

    @Test
    public void anAnimeCardPlaysItsFirstEpisodeAfterTheAd() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "watch_ads_to_unlock", "1");
        playsFromItsCard("Lantern Fox", "The Road");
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
