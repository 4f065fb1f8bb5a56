package com.torbetix.ui.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.animes.AnimeDetailsActivity;
import com.torbetix.ui.animes.PlayAnimeEpisodeFromHomeTest;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.notifications.NotificationOpensTitleTest;
import com.torbetix.ui.player.activities.PlayMovieFromHomeTest;
import com.torbetix.ui.player.cast.ExpandedControlsActivity;
import com.torbetix.ui.player.cast.queue.ui.QueueListViewActivity;

import app.media.actions.FeaturedListToggleTest;
import app.streaming.listeners.MediaListAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * With a cast session started on the device stand-in, a live channel opened from the home screen and played
 * goes to the device: the details screen's play shows the cast queue menu, its "play now" loads the channel into the
 * device's queue and opens the expanded controls, and the queue screen of the options menu lists it. A movie, a
 * supported host's quality and an anime episode's resolved quality go to the device too.
 */
@RunWith(RobolectricTestRunner.class)
public class CastFromHomeTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
        // The device stand-in is app-wide and Robolectric keeps it for the next test: the user disconnects.
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
    }

    @Test
    public void channelPlayedWhileCastingIsQueuedOnTheDeviceAndListed() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        RecyclerView channels = main.findViewById(R.id.rv_latest_streaming);
        MediaListAdapter.MediaViewHolder card =
                (MediaListAdapter.MediaViewHolder) channels.getChildViewHolder(channels.getChildAt(0));
        String title = card.binding.titleText.getText().toString();
        StartDriver.tap(card.binding.itemLayout);
        StreamingetailsActivity details = (StreamingetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(2));

        // The user picks the cast device.
        CastSession session = CastContext.getSharedInstance(details).getSessionManager().startSession();
        StartDriver.tap(details.binding.playButtonIcon);
        StartDriver.tapPopupItem(R.id.action_play_now);

        List<String> queued = new ArrayList<>();
        for (MediaQueueItem item : session.getRemoteMediaClient().getMediaStatus().getQueueItems()) {
            queued.add(ExpandedControlsActivity.titleOf(item));
        }
        // Items queued before (an earlier session's, which the queue manager keeps) stay ahead of it.
        assertEquals(title, queued.get(queued.size() - 1));
        Activity controls = driver.follow(Duration.ZERO, Duration.ofMillis(200));
        assertTrue(StartDriver.texts(controls).toString(), StartDriver.texts(controls).contains(title));

        shadowOf(details).clickMenuItem(R.id.action_show_queue);
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(QueueListViewActivity.class.getName(), next.getComponent().getClassName());
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, next).setup().get();
        ListView list = (ListView) ((ViewGroup) queue.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(queued.size(), list.getAdapter().getCount());
        assertEquals(title, list.getAdapter().getItem(queued.size() - 1));
    }

    /** With Play services on the device and a cast session started, a movie's play button queues the movie on the device. */
    @Test
    public void moviePlayedWhileCastingIsQueuedOnTheDevice() throws Exception {
        installPlayServices();
        StartDriver.startBackend();
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");

        CastSession session = CastContext.getSharedInstance(details).getSessionManager().startSession();
        StartDriver.tap(details.binding.playButton);
        StartDriver.tapPopupItem(R.id.action_play_now);

        List<MediaQueueItem> queued = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals("Iron Harbor", ExpandedControlsActivity.titleOf(queued.get(queued.size() - 1)));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", queued.get(queued.size() - 1).getMedia().getContentId());
    }

    /** While casting, a quality picked from a supported host's resolved list is queued on the device. */
    @Test
    public void hostQualityPickedWhileCastingIsQueuedOnTheDevice() throws Exception {
        installPlayServices();
        StartDriver.startBackend();
        BackendServer.setSetting("settings", "server_dialog_selection", "1");
        MovieDetailsActivity details = PlayMovieFromHomeTest.openDetails(new StartDriver(), "Iron Harbor");

        CastSession session = CastContext.getSharedInstance(details).getSessionManager().startSession();
        StartDriver.tap(details.binding.playButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        StartDriver.settle(Duration.ofSeconds(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        StartDriver.tapPopupItem(R.id.action_play_now);

        List<MediaQueueItem> queued = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", queued.get(queued.size() - 1).getMedia().getContentId());
    }

    /**
     * While casting, The Road (a supported host) tapped on Lantern Fox's episode rows offers its resolved qualities,
     * and the one picked is queued on the device.
     */
    @Test
    public void animeEpisodeQualityPickedWhileCastingIsQueuedOnTheDevice() throws Exception {
        StartDriver.startBackend();
        BackendServer.setEpisodeVideo("animes", "6", "supported_hosts", "1");
        AnimeDetailsActivity[] anime = new AnimeDetailsActivity[1];
        RecyclerView rows = PlayAnimeEpisodeFromHomeTest.episodeRows(anime, 1);

        CastSession session = CastContext.getSharedInstance(anime[0]).getSessionManager().startSession();
        StartDriver.tap(rows.findViewHolderForAdapterPosition(0).itemView);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Normal", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0).toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

        List<MediaQueueItem> queued = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals(1, queued.size());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", queued.get(0).getMedia().getContentId());
    }

    /**
     * A pushed Paper Lanterns' screen, played while casting (session started once it is open), with its second video
     * (past its genres' count) picked in the server list, queues that video on the device.
     */
    @Test
    public void pushedMoviePlayedWhileCastingIsQueuedOnTheDevice() throws Exception {
        installPlayServices();
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", "1");
        MovieNotificationLaunchActivity movie = NotificationOpensTitleTest.pushedMovie("2", "Paper Lanterns");

        CastSession session = CastContext.getSharedInstance(movie).getSessionManager().startSession();
        StartDriver.tap(movie.binding.playButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        StartDriver.tapPopupItem(R.id.action_play_now);

        List<MediaQueueItem> queued = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        assertEquals("Paper Lanterns", ExpandedControlsActivity.titleOf(queued.get(queued.size() - 1)));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav?server=2", queued.get(queued.size() - 1).getMedia().getContentId());
    }

    /**
     * With a session connected before the push is opened, a pushed Iron Harbor's third video (a supported host, past
     * its genres' count) picked in the server list, then its "Normal" quality, is loaded on the device, not the phone.
     */
    @Test
    public void pushedMovieHostQualityPickedWhileCastingIsLoadedOnTheDevice() throws Exception {
        installPlayServices();
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", "1");
        CastSession session = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession();
        MovieNotificationLaunchActivity movie = NotificationOpensTitleTest.pushedMovie("1", "Iron Harbor");

        StartDriver.tap(movie.binding.playButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        StartDriver.settle(Duration.ofSeconds(2));
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);

        assertEquals(1, session.getRemoteMediaClient().getMediaStatus().getQueueItems().size());
        assertNull(shadowOf(movie).getNextStartedActivity());
    }

    /** With a session connected, Northbound's and Iron Harbor's featured cards play on the device, not the phone. */
    @Test
    public void aFeaturedCardPlayedWhileCastingIsLoadedOnTheDevice() throws Exception {
        installPlayServices();
        StartDriver.startBackend();
        CastSession session = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession();
        Activity main = new StartDriver().launchToHome();
        List<MediaQueueItem> before = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
        for (String card : new String[]{"Northbound", "Iron Harbor"}) {
            StartDriver.tap(FeaturedListToggleTest.card(main, card).binding.playButtonIcon);
            StartDriver.settle(Duration.ofSeconds(1));

            List<MediaQueueItem> queued = session.getRemoteMediaClient().getMediaStatus().getQueueItems();
            assertNotEquals(before, queued);
            before = queued;
            assertEquals(BackendServer.baseUrl() + "files/sample.wav", queued.get(queued.size() - 1).getMedia().getContentId());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** Play services and the Play Store, installed and signed with the certificate the services library checks for. */
    public static void installPlayServices() throws Exception {
        Object[] certificates = ReflectionHelpers.getStaticField(Class.forName("com.google.android.gms.common.zzm"), "zza");
        Signature google = new Signature((byte[]) ReflectionHelpers.callInstanceMethod(certificates[0], "zzf"));
        for (String name : new String[]{"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[]{google};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }
}
