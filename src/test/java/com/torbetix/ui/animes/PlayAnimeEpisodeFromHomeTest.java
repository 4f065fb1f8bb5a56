package com.torbetix.ui.animes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.MediaAdapter;
import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J9 (anime): from the home screen's anime card (the stand-in's "Gear Town", id 7), the anime screen lists its
 * season's episodes, and a tap on the first row ("Spring Wound", id 8; a free anime, so the premium check lets a
 * guest play) starts the player on that episode's link, marked as an anime with the anime's and the episode's ids.
 * The screen's licence check stays: it finishes the screen once the anime is drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayAnimeEpisodeFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void firstEpisodeRowStartsThePlayer() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView animes = main.findViewById(R.id.rv_animes);
        ((MediaAdapter.MediaViewHolder) animes.getChildViewHolder(animes.getChildAt(0))).binding.rootLayout.performClick();
        AnimeDetailsActivity anime = (AnimeDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        StartDriver.await(() -> anime.serversAdapter.getItemCount() > 0);

        RecyclerView episodes = anime.binding.recyclerViewEpisodes;
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent play = shadowOf(anime).getNextStartedActivity();
        assertNotNull(play);
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) play.getSerializableExtra("easyplex_media_key");
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", item.url);
        assertEquals("Spring Wound", item.headers);
        assertEquals("anime", item.server);
        assertEquals("7", item.poster);
        assertEquals(Integer.valueOf(8), item.season);
    }
}
