package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.History;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import app.media.actions.MediaListAdapter3;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.List;

/**
 * From home, a movie's details screen plays it: the play button adds the movie to the watch history and
 * starts the in-app player on the movie's link, which the stand-in server serves. With the server list on, a
 * server of a supported host picked there is first resolved into qualities, and the one the user picks is played;
 * an embed server opens its page in the embed screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayMovieFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Starts the app, opens the details of the latest movie with the title and taps its play button. */
    static MovieDetailsActivity pressPlay(StartDriver driver, String title) throws Exception {
        MovieDetailsActivity details = openDetails(driver, title);
        StartDriver.tap(details.binding.playButton);
        return details;
    }

    /** Starts the app and opens the details of the latest movie with the title. */
    public static MovieDetailsActivity openDetails(StartDriver driver, String title) throws Exception {
        Activity main = driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_tv_movies);
        for (int i = 0; i < latest.getAdapter().getItemCount(); i++) {
            latest.scrollToPosition(i);
            StartDriver.settle(Duration.ZERO);
            MediaListAdapter3.MediaViewHolder card =
                    (MediaListAdapter3.MediaViewHolder) latest.findViewHolderForAdapterPosition(i);
            if (card.binding.title.getText().toString().equals(title)) {
                StartDriver.tap(card.binding.mediaCard);
                break;
            }
        }
        return (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
    }

    /** Builds the player the details screen started and answers the address it plays. */
    static String played(Activity details) throws Exception {
        return startedPlayer(details).player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Builds the player screen that the details screen started. */
    static EasyPlexMainPlayer startedPlayer(Activity details) throws Exception {
        Intent play = shadowOf(details).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        StartDriver.settle(Duration.ofSeconds(1));
        return player;
    }

    @Test
    public void playButtonStartsThePlayerOnTheMoviesLink() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = pressPlay(new StartDriver(), "Iron Harbor");

        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(details));
        List<History> history = details.viewModel.mediaRepository.historyDao.getAll().blockingFirst();
        assertEquals("Iron Harbor", history.get(0).getTitle());
    }

    @Test
    public void supportedHostLinkIsResolvedAndThePickedQualityPlayed() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "server_dialog_selection", "1");
        MovieDetailsActivity details = pressPlay(new StartDriver(), "Iron Harbor");
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stand-in host", servers.getListView().getAdapter().getItem(2).toString());
        servers.getListView().performItemClick(null, 2, 2);
        StartDriver.settle(Duration.ofSeconds(2));

        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);

        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(details));
    }

    /**
     * With the server list on, each movie that ends offers a random one (each free here) with its server list: a video on
     * a supported host picked there (Iron Harbor's third, The Quiet Orbit's one) offers its resolved qualities, and the
     * picked one plays the offered movie; a plain server plays on to the next offer.
     */
    @Test
    public void theNextMovieOfferedAtTheEndPlaysAPickedSupportedHost() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "server_dialog_selection", "1");
        BackendServer.setTitle("movies", "3", "premuim", "0");
        MovieDetailsActivity details = pressPlay(new StartDriver(), "Paper Lanterns");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        EasyPlexMainPlayer player = startedPlayer(details);
        android.app.Dialog[] answered = {ShadowDialog.getLatestDialog()};
        String[] offered = new String[1];
        for (int i = 0; i < 1200 && !"Normal".equals(item(answered[0])); i++) {
            StartDriver.settle(Duration.ofMillis(100));
            android.app.Dialog latest = ShadowDialog.getLatestDialog();
            if (latest == answered[0] || !latest.isShowing() || "Normal".equals(item(answered[0] = latest))) continue;
            offered[0] = player.binding.textViewTitle.getText().toString();
            int server = offered[0].equals("Iron Harbor") ? 2 : 0;
            ((AlertDialog) latest).getListView().performItemClick(null, server, server);
        }
        assertEquals("Normal", item(answered[0]));
        ((AlertDialog) answered[0]).getListView().performItemClick(null, 0, 0);
        assertEquals(offered[0], player.playerManager.currentItem.headers);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** The first row of a list dialog. */
    private static String item(android.app.Dialog list) {
        return list instanceof AlertDialog ? ((AlertDialog) list).getListView().getAdapter().getItem(0).toString() : null;
    }

    @Test
    public void embedServerPickedFromTheServerListOpensItsPage() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "server_dialog_selection", "1");
        MovieDetailsActivity details = pressPlay(new StartDriver(), "Iron Harbor");

        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stand-in embed", servers.getListView().getAdapter().getItem(1).toString());
        servers.getListView().performItemClick(null, 1, 1);

        Intent embed = shadowOf(details).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        EmbedActivity page = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        assertEquals(BackendServer.baseUrl() + "embed/1", shadowOf(page.webView).getLastLoadedUrl());
    }
}
