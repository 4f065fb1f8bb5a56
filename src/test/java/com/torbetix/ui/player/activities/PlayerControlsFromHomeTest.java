package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.StartDriver;

import app.model.PlayerViewState;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * J13: in the player that a movie's play button started from home, the speed control lists the speeds and
 * the picked one is applied to the playback and named on the controls.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pickedSpeedIsAppliedToThePlayback() throws Exception {
        StartDriver.startBackend();
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(
                PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor"));

        ((PlayerViewState) player.getController()).showPlaybackSpeedDialog();
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1.5x", speeds.getListView().getAdapter().getItem(5).toString());
        speeds.getListView().performItemClick(null, 5, 5);

        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", ((PlayerViewState) player.getController()).playbackSpeedLabel.get());
    }
}
