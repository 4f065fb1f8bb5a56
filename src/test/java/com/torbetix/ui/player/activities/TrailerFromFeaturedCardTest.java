package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.StartDriver;
import com.torbetix.ui.trailer.TrailerPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.media.actions.ConfigContainer2;
import backend.BackendServer;

/** J14 from the home's featured slider: a movie card's trailer control opens the trailer screen, which plays it. */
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
}
