package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J13: a resume point saved on the device for a movie (the stand-in server's settings keep resume offline)
 * makes the player that the movie's play button started from home seek to it.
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
        details.binding.playButton.performClick();

        ActivityController<EasyPlexMainPlayer> built = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).create();
        List<Long> seeks = new ArrayList<>();
        built.get().player.addListener(new Player.Listener() {
            @Override
            public void onPositionDiscontinuity(Player.PositionInfo from, Player.PositionInfo to, int reason) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks.add(to.positionMs);
            }
        });
        built.start().postCreate(null).resume().visible();
        StartDriver.settle(Duration.ofSeconds(1));

        assertEquals(List.of(600L), seeks);
    }
}
