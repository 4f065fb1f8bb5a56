package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.StartDriver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.model3.PlaybackItem;
import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tap on the first card of the home screen's recent episodes row (CastersAdapter, the latest series episodes)
 * runs EpisodeClickListener3's checks, then fetches the episode (series/episodeshow): with the server's server
 * dialog setting on, a dialog lists its sources by server and the picked one plays in the in-app player, which runs
 * it to its end and leaves. A
 * source on a supported host is resolved (the settings' resolver URL) into qualities; the picked one plays.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentEpisodeFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void serverDialogListsTheEpisodesSourcesAndPlaysThePickedOne() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", "1");
        Activity main = new StartDriver().launchToHome();

        CastersAdapter.ActivityHolderC card = (CastersAdapter.ActivityHolderC)
                StartDriver.home(main).homeBinding.seasonRecycler.findViewHolderForAdapterPosition(0);
        assertEquals("Thaw", card.binding.subtitle.getText().toString());
        StartDriver.tap(card.binding.rootLayout);
        StartDriver.settle(Duration.ofSeconds(1));

        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, servers.getListView().getAdapter().getCount());
        assertEquals("Stand-in", servers.getListView().getAdapter().getItem(0).toString());
        servers.getListView().performItemClick(null, 0, 0);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url);
        // The player runs the series episode (the title's id and type) to its end without a crash; with no next
        // episode it leaves, its leave running through to clearing the player view.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup().get();
        StartDriver.settle(Duration.ofSeconds(2));
        assertTrue(player.isFinishing());
        assertEquals(0, player.binding.playerView.getChildCount());
    }

    @Test
    public void supportedHostIsResolvedAndThePickedQualityPlays() throws Exception {
        StartDriver.startBackend();
        BackendServer.setEpisodeVideo("series", "3", "supported_hosts", "1");
        Activity main = new StartDriver().launchToHome();

        StartDriver.tap(((CastersAdapter.ActivityHolderC) StartDriver.home(main).homeBinding.seasonRecycler
                .findViewHolderForAdapterPosition(0)).binding.rootLayout);
        StartDriver.settle(Duration.ofSeconds(2));
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav",
                ((PlaybackItem) shadowOf(main).getNextStartedActivity().getSerializableExtra("easyplex_media_key")).url);
    }
}
