package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.PlayAnimeEpisodeFromHomeTest;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.vallevo.PlayEpisodeFromStartTest;
import com.torbetix.ui.vallevo.ValleVoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Function;

import app.media.actions.MediaListAdapter4;
import app.model3.PlaybackItem;
import app.vallevo.InterstitialHelper;
import backend.BackendServer;
import network.ApiService;

/**
 * From the app's start: where the server's settings ask for ads to unlock (watch_ads_to_unlock, the
 * StartApp rewarded network), a free user's play on a movie's details screen offers the subscribe dialog;
 * watching the ad (the stand-in reports it received, shown and completed) starts the player. The details
 * screen's licence check still finishes the screen; the test acts on it behind that check. A premium
 * user (the test's own payment call) plays with no ad. The anime and series screens' episode rows unlock the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockByAdFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Starts the app for a user the server asks to unlock free titles by ads, and opens the first latest movie. */
    private MovieDetailsActivity openAMovie(boolean premium, String network) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "watch_ads_to_unlock", "1");
        BackendServer.setSetting("settings", "default_rewarded_network_ads", network);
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
        watchingTheAdPlaysTheMovie("StartApp");
    }

    /** The same with Vungle the rewarded network (MovieAdPlayCallback). */
    @Test
    public void watchingAVungleAdPlaysTheMovie() throws Exception {
        watchingTheAdPlaysTheMovie("Vungle");
    }

    /** The same with AdMob, whose rewarded ad the screen loaded as it opened. */
    @Test
    public void watchingAnAdmobAdPlaysTheMovie() throws Exception {
        watchingTheAdPlaysTheMovie("Admob");
    }

    private void watchingTheAdPlaysTheMovie(String network) throws Exception {
        MovieDetailsActivity details = openAMovie(false, network);
        StartDriver.tap(details.binding.playButton);
        Dialog subscribe = ShadowDialog.getLatestDialog();
        StartDriver.tap(subscribe.findViewById(R.id.view_watch_ads_to_play));
        StartDriver.settle(Duration.ofMillis(300));
        assertPlayer(details);
    }

    @Test
    public void aPremiumUserPlaysWithNoAd() throws Exception {
        MovieDetailsActivity details = openAMovie(true, "StartApp");
        StartDriver.tap(details.binding.playButton);
        assertNull(ShadowDialog.getLatestDialog());
        assertPlayer(details);
    }

    /**
     * On the anime screen, where the admin's ads answer asks free users to subscribe (subscription_mode 1), a guest's
     * tap on Lantern Fox's episode rows offers the subscribe dialog, whose "watch ads to play" shows the rewarded ad of
     * each network and then plays the tapped row's episode: The Road, then The Lantern.
     */
    @Test
    public void watchingAUnityAdsAdPlaysTheAnimeRowsEpisode() throws Exception {
        watchingTheAdPlaysTheRowsEpisodes("UnityAds");
    }

    @Test
    public void watchingAnAppnextAdPlaysTheAnimeRowsEpisode() throws Exception {
        watchingTheAdPlaysTheRowsEpisodes("Appnext");
    }

    @Test
    public void watchingAnAppLovinAdPlaysTheAnimeRowsEpisode() throws Exception {
        watchingTheAdPlaysTheRowsEpisodes("AppLovin");
    }

    @Test
    public void watchingAnIronsourceAdPlaysTheAnimeRowsEpisode() throws Exception {
        watchingTheAdPlaysTheRowsEpisodes("Ironsource");
    }

    private static void watchingTheAdPlaysTheRowsEpisodes(String network) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("ads", "subscription_mode", "1");
        BackendServer.setSetting("settings", "default_rewarded_network_ads", network);
        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        RecyclerView rows = PlayAnimeEpisodeFromHomeTest.episodeRows(anime, 1);
        watchingTheAdPlaysEachRow(anime[0], rows, row -> row.itemView, "The Road", "The Lantern");
    }

    /**
     * On Northbound's screen, in the subscribe mode, a guest's tap on each episode row offers the subscribe dialog,
     * whose "watch ads to play" shows the rewarded ad of each network and then plays the row's episode: Departure,
     * then The Pass.
     */
    @Test
    public void watchingEachNetworksAdPlaysTheSeriesRowsEpisode() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("ads", "subscription_mode", "1");
        for (String network : new String[] {"Appnext", "AppLovin", "Ironsource", "UnityAds", "Vungle", "StartApp", "Appodeal"}) {
            BackendServer.setSetting("settings", "default_rewarded_network_ads", network);
            ValleVoActivity series = PlayEpisodeFromStartTest.northbound();
            watchingTheAdPlaysEachRow(series, series.binding.recyclerViewEpisodes,
                    row -> ((InterstitialHelper.CastResumeHolder) row).binding.episodeLayout, "Departure", "The Pass");
        }
    }

    /** Taps each row's play view, then the subscribe dialog's "watch ads to play": the player starts on the row's episode. */
    private static void watchingTheAdPlaysEachRow(Activity screen, RecyclerView rows,
                                                  Function<RecyclerView.ViewHolder, View> play, String... episodes) throws Exception {
        for (int row = 0; row < episodes.length; row++) {
            // the row scrolled into the list, laid out as the next frame would
            rows.scrollToPosition(row);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            StartDriver.tap(play.apply(rows.findViewHolderForAdapterPosition(row)));
            StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
            StartDriver.settle(Duration.ofMillis(300));
            Intent player = shadowOf(screen).getNextStartedActivity();
            assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
            assertEquals(episodes[row], ((PlaybackItem) player.getSerializableExtra("easyplex_media_key")).headers);
        }
    }

    private static void assertPlayer(Activity details) {
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
    }
}
