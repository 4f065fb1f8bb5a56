package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torbetix.ui.player.activities.EasyPlexPlayerActivityTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model3.PlaybackItem;
import backend.BackendServer;
import engine.PlayerComponents;
import engine.PlayerEngine;
import playerevents.PlayerEvent;

/** INITIALIZE starts the manager's current item on the screen's player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerManagerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void initializePutsTheItemOnAnEmptyPlayerAtTheKeptPositionAndStartsIt() {
        EasyPlexPlayerActivityTest.PlainPlayer screen =
                Robolectric.buildActivity(EasyPlexPlayerActivityTest.PlainPlayer.class).setup().get();
        String url = BackendServer.baseUrl() + "files/sample.wav";
        PlayerManager manager = new PlayerManager();
        manager.engine = new PlayerEngine();
        manager.engine.player = screen.player;
        manager.components = new PlayerComponents();
        manager.components.host = screen;
        manager.currentItem = PlaybackItem.create("7", null, "S1", "0", "Movie", url, null, null, null, null,
                null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0f, null, null, 0);

        manager.engine.startPosition = 2000L;

        manager.dispatch(PlayerEvent.INITIALIZE);

        assertEquals(1, screen.player.getMediaItemCount());
        assertEquals(url, screen.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(screen.player.getPlayWhenReady());
        assertNotNull(manager.state);
        assertEquals(2000L, screen.player.getCurrentPosition());
    }
}
