package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.media.actions.MediaListAdapter4;
import backend.BackendServer;
import network.ApiService;

/**
 * J37 from the app's start: where the server's settings ask for ads to unlock (watch_ads_to_unlock, the
 * StartApp rewarded network), a free user's play on a movie's details screen offers the subscribe dialog;
 * watching the ad (the stand-in reports it received, shown and completed) starts the player. The details
 * screen's licence check still finishes the screen; the test acts on it behind that check. A premium
 * user (the test's own payment call) plays with no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockByAdFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Starts the app for a user the server asks to unlock free titles by ads, and opens the first latest movie. */
    private MovieDetailsActivity openAMovie(boolean premium) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "watch_ads_to_unlock", "1");
        BackendServer.setSetting("settings", "default_rewarded_network_ads", "StartApp");
        ApiService api = StartDriver.signUp("ads" + System.nanoTime() + "@example.org");
        if (premium) {
            api.addPlanToUser("pm_card", "plan_monthly", "9.99", "Monthly", "30").execute();
        }
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        StartDriver.tap(((MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0))).binding.rootLayout);
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertTrue(details.isFinishing());
        return details;
    }

    @Test
    public void watchingTheRewardedAdPlaysTheMovie() throws Exception {
        MovieDetailsActivity details = openAMovie(false);
        StartDriver.tap(details.binding.playButton);
        Dialog subscribe = ShadowDialog.getLatestDialog();
        StartDriver.tap(subscribe.findViewById(R.id.view_watch_ads_to_play));
        StartDriver.settle(Duration.ofMillis(300));
        assertPlayer(details);
    }

    @Test
    public void aPremiumUserPlaysWithNoAd() throws Exception {
        MovieDetailsActivity details = openAMovie(true);
        StartDriver.tap(details.binding.playButton);
        assertNull(ShadowDialog.getLatestDialog());
        assertPlayer(details);
    }

    private static void assertPlayer(Activity details) {
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
    }
}
