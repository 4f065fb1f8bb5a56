package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** J14: a movie's trailer button, on its details screen opened from home, plays the trailer in the in-app player. */
@RunWith(RobolectricTestRunner.class)
public class PlayTrailerFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void trailerButtonPlaysTheMoviesTrailer() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");

        details.binding.actionsLayout.performClick();

        assertEquals(details.movie.getTrailerUrl(), PlayMovieFromHomeTest.played(details));
    }
}
