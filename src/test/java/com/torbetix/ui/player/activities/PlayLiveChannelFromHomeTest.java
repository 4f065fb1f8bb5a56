package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.streaming.StreamingetailsActivity;

import app.home.HomeFragment;
import app.streaming.listeners.MediaListAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * A live channel of the home screen's channel row opens its details screen, whose play button starts the
 * in-app player on the channel's stream, served by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayLiveChannelFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void playButtonOfAChannelStartsThePlayerOnItsStream() throws Exception {
        // No TV is connected (another test may have left the cast device stand-in's session open).
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        RecyclerView channels = home.homeBinding.castRecycler;
        StartDriver.tap(((MediaListAdapter.MediaViewHolder) channels.getChildViewHolder(channels.getChildAt(0))).binding.itemLayout);
        StreamingetailsActivity details = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertEquals("Harbor News 24", details.binding.titleText.getText().toString());

        StartDriver.tap(details.binding.playButtonIcon);

        assertEquals(BackendServer.baseUrl() + "files/sample.wav", PlayMovieFromHomeTest.played(details));
    }
}
