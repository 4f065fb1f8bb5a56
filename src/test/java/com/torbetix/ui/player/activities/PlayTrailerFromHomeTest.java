/*
 * Drives the app from home to a movie's details screen and to a series screen against the local
 * backend, checking the trailer paths. The movie test compares the address the started player
 * plays with the movie's trailer URL. The mid-play test routes RxJava errors that have no
 * subscriber into a list, builds the player step by step, leaves it and expects the list to stay
 * empty. The series test checks that no activity starts and that a toast appears only from the
 * Trailer control.
 */
package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.ValleVoActivity;

import app.media.actions.MediaListAdapter2;
import backend.BackendServer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A movie's trailer button, on its details screen opened from home, plays the trailer in the in-app player,
 * which is left mid-play without a fault; a series with no trailer says so from its Trailer control.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTrailerFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
        // setErrorHandler is global and static, so without this reset the list handler would
        // outlive the test and catch errors in later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void trailerButtonPlaysTheMoviesTrailer() throws Exception {
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");

        // The trailer is started by tapping the actionsLayout view of the details binding.
        StartDriver.tap(details.binding.actionsLayout);

        assertEquals(details.movie.getTrailerUrl(), PlayMovieFromHomeTest.played(details));
    }

    @Test
    public void trailerLeftMidPlayRaisesNothing() throws Exception {
        // A CopyOnWriteArrayList is used because RxJava may report errors from any thread.
        List<Throwable> faults = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(faults::add);
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");
        StartDriver.tap(details.binding.actionsLayout);
        // Only create runs here, so the player can be paused before start and resume make the
        // screen visible.
        ActivityController<EasyPlexMainPlayer> screen = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(details).getNextStartedActivity()).create();
        screen.get().player.pause();
        screen.start().postCreate(null).resume().visible();
        StartDriver.settle(Duration.ofSeconds(1));

        // Back is pressed and the activity is paused and stopped while playback work may still be
        // pending.
        screen.get().onBackPressed();
        screen.pause().stop();
        // Settling lets late asynchronous work finish, so that any error it raises reaches the
        // handler before the check.
        StartDriver.settle(Duration.ofSeconds(1));

        // Comparing the list's text with "[]" prints every captured fault in the failure message.
        assertEquals("[]", faults.toString());
    }

    @Test
    public void seriesWithNoTrailerSaysSo() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView popular = main.findViewById(R.id.rv_series_popular);
        // The first visible card of the popular-series row is opened.
        StartDriver.tap(((MediaListAdapter2.MediaViewHolder) popular.getChildViewHolder(popular.getChildAt(0))).binding.rootLayout);
        ValleVoActivity series = (ValleVoActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));

        // The rating gives nothing; the labelled Trailer control says so.
        StartDriver.tap(series.findViewById(R.id.view_movie_rating));
        StartDriver.settle(Duration.ofSeconds(1));
        // A null latest toast means the rating tap produced none; no earlier step of this test
        // shows one.
        assertNull(ShadowToast.getLatestToast());
        StartDriver.tap(series.findViewById(R.id.ButtonPlayTrailer));
        StartDriver.settle(Duration.ofSeconds(1));

        assertEquals("Trailer not found", ShadowToast.getTextOfLatestToast());
        // The missing trailer must not start a player activity.
        assertNull(shadowOf(series).getNextStartedActivity());
    }
}
