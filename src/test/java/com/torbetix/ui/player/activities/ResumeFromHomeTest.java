package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.exoplayer2.Player;

import com.torbetix.StartDriver;
import com.torbetix.data.model.media.Resume;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.util.AppUtils;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A resume point saved on the device for a movie (the stand-in server's settings keep resume offline)
 * makes the player that the movie's play button started from home seek to it; kept on the server, a guest's
 * leaving the player saves it there.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void savedPositionIsSeekedTo() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");
        Resume saved = new Resume("1");
        saved.setDeviceId(AppUtils.getDeviceId(details));
        saved.setResumePosition(600);
        Thread save = new Thread(() -> details.viewModel.mediaRepository.resumeDao.insert(saved));
        save.start();
        save.join();
        StartDriver.tap(details.binding.playButton);

        List<Long> seeks = new ArrayList<>();
        playRecordingSeeks(shadowOf(details).getNextStartedActivity(), seeks);
        assertEquals(List.of(600L), seeks);
    }

    /** Shows the player the intent starts, adding each position it seeks to, and lets it run for a second. */
    public static EasyPlexMainPlayer playRecordingSeeks(Intent play, List<Long> seeks) throws InterruptedException {
        return recordingSeeks(play, seeks).get();
    }

    /** The same, answering the player's controller, so that a player that has left can be destroyed as a device would. */
    public static ActivityController<EasyPlexMainPlayer> recordingSeeks(Intent play, List<Long> seeks) throws InterruptedException {
        ActivityController<EasyPlexMainPlayer> built = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).create();
        built.get().player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(to.positionMs);
            }
        });
        built.start().postCreate(null).resume().visible();
        StartDriver.settle(Duration.ofSeconds(1));
        return built;
    }

    /** With resume points kept on the server, a guest leaving the player saves the movie's position there. */
    @Test
    public void guestLeavingSavesThePositionOnTheServer() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "resume_offline", "0");
        MovieDetailsActivity details = PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor");
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).create();
        // Paused as it starts: the stand-in's file lasts a second, and its end closes the player.
        screen.get().player.pause();
        screen.start().postCreate(null).resume().visible();
        StartDriver.settle(Duration.ofSeconds(1));

        screen.get().onBackPressed();
        screen.pause().stop();
        StartDriver.settle(Duration.ofSeconds(1));

        try (InputStream in = new URL(BackendServer.baseUrl() + "movies/resume/show/1/code").openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("\"tmdb\":\"1\""));
        }
    }
}
