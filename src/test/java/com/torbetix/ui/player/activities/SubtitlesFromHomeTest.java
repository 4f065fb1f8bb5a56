package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.os.Environment;
import android.util.TypedValue;


import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import app.model.PlayerViewState;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * With the server's settings loading subtitles on start from the "Opensubs" provider, the player that a
 * movie's play button started from home searches the subtitle API for the movie's imdb id, downloads the
 * zipped subtitle of the user's default language to subs.zip, unzips the result's file into 1.srt and, after
 * its delay, rebuilds the played item with the fixed 1.srt path and labels the subtitles button with the
 * subtitle's file name; the subtitle then plays beside the movie as its text track, in the size the settings store.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitlesFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void opensubsSubtitleIsDownloadedAndLoaded() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "autosubstitles", "1");
        BackendServer.setSetting("settings", "default_substitle_option", "Opensubs");
        MovieDetailsActivity details = PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor");
        SharedPreferences preferences = details.preferences;
        preferences.edit().putString("subs_default_lang", "en").putString("subs_size", "20f").commit();

        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(details);
        StartDriver.settle(Duration.ofSeconds(4));

        File dir = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        byte[] served;
        try (InputStream in = new URL(BackendServer.baseUrl() + "files/sample.srt.zip").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(dir, "subs.zip").toPath()));
        byte[] subtitle;
        try (InputStream in = new URL(BackendServer.baseUrl() + "files/sample.srt").openStream()) {
            subtitle = in.readAllBytes();
        }
        assertArrayEquals(subtitle, Files.readAllBytes(new File(dir, "1.srt").toPath()));
        assertNotNull(player.currentRequest);
        assertEquals("/storage/emulated/0/Android/data/com.torbetix/files/data/1.srt",
                player.currentRequest.getStreamUri().toString());
        assertEquals("sample.srt", ((PlayerViewState) player.getController()).subtitlesButtonLabel.get());
        StartDriver.settle(Duration.ofSeconds(1));
        MappingTrackSelector.MappedTrackInfo tracks = player.trackSelector.getCurrentMappedTrackInfo();
        int text = 0;
        while (tracks.getRendererType(text) != C.TRACK_TYPE_TEXT) text++;
        assertEquals(1, tracks.getTrackGroups(text).length);
        // The size the settings screens store.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, player.getResources().getDisplayMetrics()),
                (float) ReflectionHelpers.getField(player.binding.playerView.getSubtitleView(), "defaultTextSize"), 0f);
    }
}
