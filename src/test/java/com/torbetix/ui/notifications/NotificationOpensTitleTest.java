package com.torbetix.ui.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.torbetix.StartDriver;
import com.torbetix.ui.moviedetails.MovieNotificationLaunchActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * J7: after the app has started, a push message about a movie reaches the messaging service, which posts a
 * notification; the notification's intent opens the movie screen for notifications, which shows the movie's title.
 * The test hands the message to the service, as Firebase's cloud would.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpensTitleTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void movieMessagePostsANotificationThatOpensTheMovie() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        driver.launch(Duration.ofMillis(500));
        driver.follow(Duration.ofMillis(2500), Duration.ofSeconds(1));

        Map<String, String> data = new HashMap<>();
        data.put("type", "movie");
        data.put("id", "1");
        data.put("title", "Iron Harbor");
        data.put("message", "Now streaming");
        NotificationManager service = Robolectric.buildService(NotificationManager.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));
        StartDriver.settle(Duration.ofSeconds(1));

        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Now streaming", shadowOf(posted.get(0)).getContentText().toString());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MovieNotificationLaunchActivity.class.getName(), open.getComponent().getClassName());

        MovieNotificationLaunchActivity movie =
                Robolectric.buildActivity(MovieNotificationLaunchActivity.class, open).setup().get();
        assertEquals("Iron Harbor", movie.binding.movieTitle.getText().toString());
    }
}
