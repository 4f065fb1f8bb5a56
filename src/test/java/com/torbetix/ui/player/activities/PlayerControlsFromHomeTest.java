package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;
import com.torbetix.data.model.genres.Genre;
import com.torbetix.ui.player.views.UIControllerView;

import app.ads.MediaListAdapter;
import app.model.PlayerViewState;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * In the player that a movie's play button started from home, the controls reach their actions: the
 * settings control's speed entry lists the speeds and the picked one is applied to the playback and named on
 * the controls; the sources control opens the titles panel with its genres, a picked genre lists its titles, a
 * tapped free one plays (behind the ads unlock, once its interstitial is watched) and a premium one is refused for a
 * guest, and the panel's close button closes it; the lock hides the controls'
 * buttons behind the unlock button, replay starts over and reload rebuilds the played source. (The subtitles and next-episode controls run the
 * player's licence check first, which finishes the player here.)
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    static EasyPlexMainPlayer player() throws Exception {
        StartDriver.startBackend();
        return PlayMovieFromHomeTest.startedPlayer(PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor"));
    }

    @Test
    public void pickedSpeedIsAppliedToThePlayback() throws Exception {
        EasyPlexMainPlayer player = player();

        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.speedButton);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Playback speed", menu.getListView().getAdapter().getItem(0).toString());
        menu.getListView().performItemClick(null, 0, 0);
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1.5x", speeds.getListView().getAdapter().getItem(5).toString());
        speeds.getListView().performItemClick(null, 5, 5);

        assertEquals(1.5f, player.player.getPlaybackParameters().speed, 0f);
        assertEquals("Speed (1.5x)", ((PlayerViewState) player.getController()).playbackSpeedLabel.get());
    }

    @Test
    public void sourcesControlOpensTheTitlesPanel() throws Exception {
        EasyPlexMainPlayer player = player();

        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.movieGenresSpinner.getAdapter() != null);
        assertEquals(View.VISIBLE, player.binding.moviesLayout.getVisibility());
        assertEquals("Action", ((Genre) player.binding.movieGenresSpinner.getAdapter().getItem(0)).getName());
        Object started = player.playerManager.currentItem;

        // A premium title of a picked genre is refused for a guest.
        player.binding.movieGenresSpinner.setSelection(2);
        StartDriver.await(() -> titles(player).equals(List.of("Iron Harbor", "The Quiet Orbit")));
        StartDriver.tap(row(player, 1));
        StartDriver.await(() -> "This content is for premium members only".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(started, player.playerManager.currentItem);

        // A free one plays, with the stand-in's own data; the panel's close button, shown with it, closes it.
        player.binding.movieGenresSpinner.setSelection(1);
        StartDriver.await(() -> titles(player).equals(List.of("Paper Lanterns")));
        StartDriver.tap(row(player, 0));
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        // its server list names each video's quality and language
        assertEquals("480p - French", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(1).toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StartDriver.await(() -> started != player.playerManager.currentItem);
        assertEquals("Paper Lanterns", player.playerManager.currentItem.headers);
        StartDriver.tap(player.binding.closeMoviesButton);
        assertEquals(View.GONE, player.binding.moviesLayout.getVisibility());
    }

    /**
     * The Quiet Orbit (made free, as its admin would) lists one video, on a supported host: picked in the movies panel,
     * its resolved quality plays the movie, at either quality setting (1: its server list first), and its history row
     * is written.
     */
    @Test
    public void aSupportedHostPickedInTheMoviesPanelPlaysWithQualitySelection() throws Exception {
        supportedHostOfTheMoviesPanelPlays("1");
    }

    @Test
    public void aSupportedHostPickedInTheMoviesPanelPlaysWithoutQualitySelection() throws Exception {
        supportedHostOfTheMoviesPanelPlays("0");
    }

    private static void supportedHostOfTheMoviesPanelPlays(String selectQuality) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("select_quality", selectQuality);
        BackendServer.setTitle("movies", "3", "premuim", "0");
        EasyPlexMainPlayer player = player();
        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.movieGenresSpinner.getAdapter() != null);
        player.binding.movieGenresSpinner.setSelection(2);
        StartDriver.await(() -> titles(player).equals(List.of("Iron Harbor", "The Quiet Orbit")));
        Object started = player.playerManager.currentItem;
        StartDriver.tap(row(player, 1));
        List<String> lists = new ArrayList<>();
        StartDriver.await(() -> {
            if (started != player.playerManager.currentItem) return true;
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
                AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
                lists.add(list.getListView().getAdapter().getItem(0).toString());
                list.getListView().performItemClick(null, 0, 0);
            }
            return false;
        });
        assertEquals(selectQuality.equals("1") ? List.of("720p - English", "Normal") : List.of("Normal"), lists);
        assertEquals("The Quiet Orbit", player.playerManager.currentItem.headers);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        StartDriver.await(() -> player.repository.historyDao.getAll().blockingFirst().stream()
                .anyMatch(history -> "The Quiet Orbit".equals(history.getTitle())));
    }

    /**
     * Where free titles unlock by ads and the ads' network is AdMob, a guest's free title picked in the movies panel
     * offers the unlock dialog, whose "watch ads to play" shows the AdMob interstitial and then plays the title to its
     * end.
     */
    @Test
    public void watchingAnAdmobAdPlaysATitleOfTheMoviesPanel() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("watch_ads_to_unlock", "1");
        BackendServer.setSetting("default_rewarded_network_ads", "StartApp");
        BackendServer.setSetting("ads", "ad_network", "Admob");
        com.torbetix.ui.moviedetails.MovieDetailsActivity details = PlayMovieFromHomeTest.pressPlay(new StartDriver(), "Iron Harbor");
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.torbetix.R.id.view_watch_ads_to_play));
        EasyPlexMainPlayer player = PlayMovieFromHomeTest.startedPlayer(details);
        StartDriver.tap(PlayerPanelsFromHomeTest.controls(player).binding.sourcesButton);
        StartDriver.await(() -> player.binding.movieGenresSpinner.getAdapter() != null);
        player.binding.movieGenresSpinner.setSelection(1);
        StartDriver.await(() -> titles(player).equals(List.of("Paper Lanterns")));
        android.app.Dialog unlock = ShadowDialog.getLatestDialog();
        StartDriver.tap(row(player, 0));
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != unlock);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.torbetix.R.id.view_watch_ads_to_play));
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StartDriver.await(() -> "Paper Lanterns".equals(player.playerManager.currentItem.headers));
        player.player.play();
        com.torbetix.ui.vallevo.PlayEpisodeFromStartTest.playUntil(
                () -> player.player.getPlaybackState() == com.google.android.exoplayer2.Player.STATE_ENDED);
        player.onBackPressed();
    }

    /** The titles the movies panel lists, once its rows are laid out. */
    private static List<String> titles(EasyPlexMainPlayer player) {
        MediaListAdapter adapter = (MediaListAdapter) player.binding.mediaRecycler.getAdapter();
        List<String> titles = new ArrayList<>();
        if (adapter == null || adapter.getCurrentList() == null
                || player.binding.mediaRecycler.getChildCount() != adapter.getCurrentList().size()) return titles;
        for (Object media : adapter.getCurrentList()) titles.add(((Media) media).getTitle());
        return titles;
    }

    private static View row(EasyPlexMainPlayer player, int position) {
        return ((MediaListAdapter.MediaViewHolder) player.binding.mediaRecycler.findViewHolderForAdapterPosition(position)).binding.itemLayout;
    }

    @Test
    public void lockHidesTheControlsUntilUnlockedReplayStartsOverAndReloadRebuildsTheSource() throws Exception {
        EasyPlexMainPlayer player = player();
        UIControllerView controls = PlayerPanelsFromHomeTest.controls(player);
        tap(controls);

        StartDriver.tap(controls.binding.lockButton);
        assertEquals(View.GONE, controls.binding.buttons.getVisibility());
        assertEquals(View.VISIBLE, controls.binding.unlockButton.getVisibility());
        tap(controls);
        assertEquals(View.VISIBLE, controls.binding.controlsLayout.getVisibility());
        StartDriver.tap(controls.binding.unlockButton);
        assertEquals(View.VISIBLE, controls.binding.buttons.getVisibility());
        assertEquals(View.GONE, controls.binding.unlockButton.getVisibility());

        player.player.pause();
        player.player.seekTo(500);
        // Unlocking hides the controls; a tap on the video shows them again.
        tap(controls);
        StartDriver.tap(controls.binding.replayButton);
        assertEquals(0, player.player.getCurrentPosition());
        Object source = player.playerManager.currentItem.mediaSource;
        StartDriver.tap(controls.binding.reloadButton);
        assertNotSame(source, player.playerManager.currentItem.mediaSource);
    }

    /** A tap on the video, where the controls lie. */
    static void tap(View controls) {
        long now = SystemClock.uptimeMillis();
        controls.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    }
}
