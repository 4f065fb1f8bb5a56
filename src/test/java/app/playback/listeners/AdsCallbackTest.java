/*
 * Builds an AdsController by hand around a bare Activity, attaches an AdsCallback to it and calls
 * onAdFinished with a History entry. No backend runs: the link reaches the player only from the
 * entry itself. The test then checks the started intent.
 */
package app.playback.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.torbetix.data.local.entity.History;

import app.model3.PlaybackItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A history row whose rewarded ad was watched plays the entry's saved link in the in-app player. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsCallbackTest {

    @Test
    public void watchedAdPlaysTheEntrysLinkInThePlayer() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AdsController controller = new AdsController();
        // The callback starts the player through this context, which is why the intent is read
        // from this activity's shadow.
        controller.context = screen;
        AdsController.AdsCallback row = new AdsController.AdsCallback();
        row.controller = controller;
        // The last of the six strings is the saved link that the player is expected to receive.
        History entry = new History("h1", "603", "poster.jpg", "The Title", "backdrop.jpg",
                "http://127.0.0.1/files/sample.wav");

        row.onAdFinished(entry);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.torbetix.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        PlaybackItem item = (PlaybackItem) started.getSerializableExtra("easyplex_media_key");
        assertEquals("http://127.0.0.1/files/sample.wav", item.url);
        // The entry rides along under "history" and is checked by identity, not by equal fields.
        assertSame(entry, started.getParcelableExtra("history"));
    }
}
