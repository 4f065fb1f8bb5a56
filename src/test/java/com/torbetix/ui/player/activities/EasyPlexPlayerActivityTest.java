/*
 * Starts an empty concrete subclass of EasyPlexPlayerActivity under a plain Application and checks
 * the player's lifecycle. The server starts once for the whole class. start() puts the item under
 * "easyplex_media_key" and runs setup, which brings the activity through create, start and resume.
 * One test follows a real item from playing through pause, stop and destroy; the other passes no
 * item at all.
 */
package com.torbetix.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.model3.PlaybackItem;
import backend.BackendServer;

/** The player screen plays the item it is started with, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EasyPlexPlayerActivityTest {

    /** The base is abstract; this screen adds nothing to it. */
    public static class PlainPlayer extends EasyPlexPlayerActivity {
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() later reports the address it
        // really got.
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    private static ActivityController<PlainPlayer> start(PlaybackItem item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlainPlayer.class)
                .putExtra("easyplex_media_key", item);
        return Robolectric.buildActivity(PlainPlayer.class, intent).setup();
    }

    @Test
    public void playsTheItemItWasStartedWith() {
        String url = BackendServer.baseUrl() + "files/sample.wav";
        PlaybackItem item = PlaybackItem.create(null, "HD", null, "server", null, url, null, null, null, null,
                null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 1);
        ActivityController<PlainPlayer> controller = start(item);
        PlainPlayer activity = controller.get();

        // assertSame requires the view to show the very player instance the activity holds, not an
        // equal copy.
        assertSame(activity.player, activity.binding.playerView.getPlayer());
        assertEquals(url, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // playWhenReady set right after setup means playback begins without any tap.
        assertTrue(activity.player.getPlayWhenReady());
        assertTrue(activity.isActive);

        // After pause and then stop, isActive must be false.
        controller.pause().stop();
        assertFalse(activity.isActive);
        controller.destroy();
        // Destroy is expected to release the player and clear the field to null.
        assertNull(activity.player);
    }

    @Test
    public void withoutAnItemNothingIsLoaded() {
        PlainPlayer activity = start(null).get();
        // With a null extra the player is still built but receives no media items.
        assertEquals(0, activity.player.getMediaItemCount());
    }
}
