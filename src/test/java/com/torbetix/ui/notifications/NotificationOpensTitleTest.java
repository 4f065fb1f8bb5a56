package com.torbetix.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;
import com.torbetix.ui.streaming.CastFromHomeTest;
import com.torbetix.ui.vallevo.EpisodeDetailsActivity;

import com.torbetix.ui.player.activities.EasyPlexMainPlayer;
import com.torbetix.ui.player.activities.EmbedActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * After the app has started, a push message about a movie reaches the messaging service, which posts a
 * notification; the notification's intent opens the movie screen for notifications, which shows the movie's title,
 * loads the movie by the pushed id and plays its video, or counts down and plays it. A pushed series episode opens the episode screen, which loads
 * the episode by its id, shows its name and plays its own video. Each player is left without a crash. The test hands the message to the service, as
 * Firebase's cloud would.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpensTitleTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** With Play services on the device and no cast session, the pushed movie plays on the phone. */
    @Test
    public void movieMessagePostsANotificationThatOpensTheMovie() throws Exception {
        CastFromHomeTest.installPlayServices();
        MovieNotificationLaunchActivity movie = pushedMovie("1", "Iron Harbor");
        assertEquals("Iron Harbor", movie.binding.movieTitle.getText().toString());
        StartDriver.tap(movie.binding.playButton);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(movie));
    }

    /** Once loaded, the pushed movie's screen counts down its "Up next" and then plays the movie. */
    @Test
    public void pushedMovieCountsDownThenPlays() throws Exception {
        MovieNotificationLaunchActivity movie = pushedMovie("1", "Iron Harbor");
        StartDriver.settle(Duration.ofSeconds(1));
        String shown = movie.binding.upNextText.getText().toString();
        assertTrue(StartDriver.texts(movie).toString(), shown.matches("Up Next in : [1-5] s") && StartDriver.texts(movie).contains(shown));
        StartDriver.settle(Duration.ofSeconds(1));
        assertTrue(!shown.equals(movie.binding.upNextText.getText().toString()));
        assertNull(shadowOf(movie).peekNextStartedActivity());
        StartDriver.settle(Duration.ofSeconds(4));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(movie));
    }

    /** Pushes a movie and opens its screen from the notification, once the movie has loaded. */
    public static MovieNotificationLaunchActivity pushedMovie(String id, String title) throws Exception {
        Intent open = pushAndOpen(movieMessage(id, title));
        assertEquals(MovieNotificationLaunchActivity.class.getName(), open.getComponent().getClassName());
        MovieNotificationLaunchActivity movie =
                Robolectric.buildActivity(MovieNotificationLaunchActivity.class, open).setup().get();
        StartDriver.await(() -> movie.media.getVideos() != null);
        return movie;
    }

    /** The push of a movie, by its id. */
    private static Map<String, String> movieMessage(String id, String title) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "movie");
        data.put("id", id);
        data.put("title", title);
        data.put("message", "Now streaming");
        return data;
    }

    /** With each push in its own notification, an earlier notification still opens its own movie. */
    @Test
    public void separateNotificationsEachOpenTheirOwnMovie() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("notification_separated", "1");
        List<String> opened = new ArrayList<>();
        for (Intent open : pushAll(movieMessage("1", "Iron Harbor"), movieMessage("3", "The Quiet Orbit"))) {
            opened.add(((com.torbetix.data.local.entity.Media) open.getParcelableExtra("movie")).getTitle());
        }
        opened.sort(null);
        assertEquals(List.of("Iron Harbor", "The Quiet Orbit"), opened);
    }

    /**
     * A pushed The Quiet Orbit (made free, as its admin would), whose one video is on a supported host: its screen's
     * play button offers the resolved qualities, straight away or after the server list when that is on, and the
     * picked one plays.
     */
    @Test
    public void pushedSupportedHostMoviePlaysItsResolvedQuality() throws Exception {
        pushedSupportedHostMoviePlays("0", List.of("Normal"));
    }

    @Test
    public void pushedSupportedHostMoviePickedInTheServerListPlaysItsResolvedQuality() throws Exception {
        pushedSupportedHostMoviePlays("1", List.of("Stand-in", "Normal"));
    }

    private static void pushedSupportedHostMoviePlays(String serverList, List<String> lists) throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("server_dialog_selection", serverList);
        BackendServer.setTitle("movies", "3", "premuim", "0");
        MovieNotificationLaunchActivity movie = pushedMovie("3", "The Quiet Orbit");
        List<String> shown = new ArrayList<>();
        android.app.Dialog[] last = {ShadowDialog.getLatestDialog()};
        StartDriver.tap(movie.binding.playButton);
        for (int i = 0; i < lists.size(); i++) {
            StartDriver.await(() -> ShadowDialog.getLatestDialog() != last[0] && ShadowDialog.getLatestDialog().isShowing());
            last[0] = ShadowDialog.getLatestDialog();
            shown.add(((AlertDialog) last[0]).getListView().getAdapter().getItem(0).toString());
            ((AlertDialog) last[0]).getListView().performItemClick(null, 0, 0);
        }
        assertEquals(lists, shown);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(movie));
    }

    @Test
    public void episodeMessageOpensTheEpisodeThatPlaysItsOwnVideo() throws Exception {
        Intent open = pushAndOpen(northboundEpisode("3"));
        BackendServer.setEpisodeVideo("series", "3", "link", BackendServer.baseUrl() + "files/sample.wav?thaw");

        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
        StartDriver.await(() -> episode.binding.episodeTitle.getText().toString().equals("Thaw"));
        StartDriver.tap(episode.binding.nextButton);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav?thaw", played(episode));
    }

    /** The push of one of Northbound's episodes, by its episode id. */
    private static Map<String, String> northboundEpisode(String episodeId) {
        Map<String, String> data = new HashMap<>();
        data.put("type", "episode_serie");
        data.put("id", "4");
        data.put("episode_id", episodeId);
        data.put("name", "Northbound");
        data.put("title", "Northbound");
        data.put("message", "Now streaming");
        return data;
    }

    /** A pushed Departure with the player chooser on: its next button shows the players, and "Easyplex player" plays it. */
    @Test
    public void pushedEpisodeWithThePlayerChooserOnPlaysInThePickedPlayer() throws Exception {
        StartDriver.startBackend();
        BackendServer.setSetting("player_chooser_enabled", "1");
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, pushAndOpen(northboundEpisode("1"))).setup().get();
        StartDriver.await(() -> episode.binding.episodeTitle.getText().toString().equals("Departure"));
        StartDriver.tap(episode.binding.nextButton);
        assertNull(shadowOf(episode).peekNextStartedActivity());
        StartDriver.tap(ShadowDialog.getLatestDialog().findViewById(com.torbetix.R.id.easyplexPlayer));
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(episode));
    }

    /** A pushed Departure whose video is on a supported host (as an admin would list one): its next button lists the resolved "Normal", which plays. */
    @Test
    public void pushedSupportedHostEpisodePlaysItsResolvedQuality() throws Exception {
        EpisodeDetailsActivity episode = pushedDeparture("supported_hosts");
        StartDriver.tap(episode.binding.nextButton);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Normal", qualities.getListView().getAdapter().getItem(0).toString());
        qualities.getListView().performItemClick(null, 0, 0);
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", played(episode));
    }

    /** A pushed Departure whose video is an embed: its next button opens the embed screen on its link. */
    @Test
    public void pushedEmbedEpisodeOpensTheEmbedScreen() throws Exception {
        EpisodeDetailsActivity episode = pushedDeparture("embed");
        StartDriver.tap(episode.binding.nextButton);
        Intent embed = shadowOf(episode).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(BackendServer.baseUrl() + "files/sample.wav", embed.getStringExtra("link"));
    }

    /** Pushes Departure, its video's flag (embed or supported_hosts) set, and opens its screen once it has loaded. */
    private static EpisodeDetailsActivity pushedDeparture(String flag) throws Exception {
        Intent open = pushAndOpen(northboundEpisode("1"));
        BackendServer.setEpisodeVideo("series", "1", flag, "1");
        EpisodeDetailsActivity episode = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
        StartDriver.await(() -> episode.binding.episodeTitle.getText().toString().equals("Departure"));
        return episode;
    }

    /** Starts the app, hands the message to the push service and answers the intent its one notification opens. */
    private static Intent pushAndOpen(Map<String, String> data) throws Exception {
        List<Intent> opened = pushAll(data);
        assertEquals(1, opened.size());
        return opened.get(0);
    }

    /** Starts the app, hands the messages to the push service and answers the intents its notifications open. */
    @SafeVarargs
    private static List<Intent> pushAll(Map<String, String>... messages) throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.launch(Duration.ofMillis(500));
        driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(1));

        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        for (Map<String, String> data : messages) {
            service.onMessageReceived(new RemoteMessage(data));
            StartDriver.settle(Duration.ofSeconds(1));
        }

        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Intent> opened = new ArrayList<>();
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            assertEquals("Now streaming", shadowOf(posted).getContentText().toString());
            opened.add(shadowOf(posted.contentIntent).getSavedIntent());
        }
        return opened;
    }

    /** The address the player that the screen started plays, for a second, before the user leaves it. */
    public static String played(Activity screen) throws Exception {
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        ActivityController<EasyPlexMainPlayer> player = Robolectric.buildActivity(EasyPlexMainPlayer.class, play).setup();
        StartDriver.settle(Duration.ofSeconds(1));
        String uri = player.get().player.getCurrentMediaItem().localConfiguration.uri.toString();
        player.get().onBackPressed();
        player.pause().stop().destroy();
        StartDriver.settle(Duration.ofSeconds(1));
        return uri;
    }
}
