package app.media.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import app.model3.PlaybackItem;
import backend.BackendServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home's "see all" list of the latest series episodes (ConfigConstants, a paged list in a dialog): a tap on
 * its first row runs EpisodeClickListener3's checks, then fetches the episode (series/episodeshow) for
 * EpisodeSourceObserver; with quality selection on (the stand-in server's default) a dialog lists the episode's
 * videos by quality and the picked one plays in the in-app player. With "watch ads to unlock" on, a guest gets
 * the watch-ads sheet; once the ad of the server's network is over, the fetched series episode plays. An
 * episode on a supported host is resolved (the settings' resolver URL) into qualities; the picked one plays.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodesListFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void qualityDialogListsTheEpisodesVideosAndPlaysThePickedOne() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();

        tapFirstRow(main);
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(1, qualities.getListView().getAdapter().getCount());
        assertEquals("1080p", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    @Test
    public void watchedAdPlaysTheFetchedSeriesEpisode() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("watch_ads_to_unlock", "1");
        BackendServer.setSetting("ad_network", "AppNext");
        BackendServer.setSetting("quality_selection_enabled", "0");
        Activity main = new StartDriver().launchToHome();

        tapFirstRow(main);
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
        StartDriver.settle(Duration.ofSeconds(1));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    @Test
    public void supportedHostIsResolvedAndThePickedQualityPlays() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("quality_selection_enabled", "0");
        BackendServer.setEpisodeVideo("series", "3", "supported_hosts", "1");
        Activity main = new StartDriver().launchToHome();

        tapFirstRow(main);
        StartDriver.settle(Duration.ofSeconds(1));
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", playedUrl(main));
    }

    /** Opens the latest series episodes' "see all" list and taps its first row (the latest, "Thaw"). */
    private static void tapFirstRow(Activity main) throws InterruptedException {
        StartDriver.tap(StartDriver.home(main).homeBinding.logoImage);
        StartDriver.settle(Duration.ofSeconds(2));
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.rv_movies_genres);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        ConfigConstants.ConfigKeys row = (ConfigConstants.ConfigKeys) rows.findViewHolderForAdapterPosition(0);
        assertEquals("Thaw", row.binding.subtitle.getText().toString());
        StartDriver.tap(row.binding.rootLayout);
        StartDriver.settle(Duration.ofSeconds(1));
    }

    private static String playedUrl(Activity main) {
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", play.getComponent().getClassName());
        return ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url;
    }
}
