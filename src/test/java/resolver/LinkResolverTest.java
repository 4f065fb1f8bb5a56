package resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import quality.QualityOption;

/** A supported-host link goes through the configured resolver URL (the stand-in server) to its qualities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkResolverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        BackendServer.stop();
    }

    @After
    public void clearUrls() {
        LinkResolver.overrideUrl = null;
        LinkResolver.defaultUrl = null;
    }

    /** What the resolver handed to its callback: the links, or null after onError. */
    static final class Result implements LinkResolver.DownloadItemHolder {
        List<QualityOption> links;
        boolean multiQuality;
        boolean done;

        @Override
        public void onLinksResolved(ArrayList<QualityOption> links, boolean multiQuality) {
            this.links = links;
            this.multiQuality = multiQuality;
            done = true;
        }

        @Override
        public void onError() {
            done = true;
        }
    }

    private static Result resolve(String link) throws InterruptedException {
        LinkResolver resolver = new LinkResolver(RuntimeEnvironment.getApplication());
        Result result = new Result();
        resolver.callback = result;
        resolver.resolve(link);
        for (int i = 0; i < 100 && !result.done; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the resolver answered", result.done);
        return result;
    }

    @Test
    public void settingsResolverUrlTurnsAServedLinkIntoItsQualities() throws Exception {
        LinkResolver.overrideUrl = BackendServer.baseUrl() + "resolve/";
        LinkResolver.defaultUrl = "http://127.0.0.1:1/unused/";
        String link = BackendServer.baseUrl() + "files/sample.wav";
        Result result = resolve(link);
        assertNotNull(result.links);
        assertTrue(result.multiQuality);
        assertEquals(1, result.links.size());
        assertEquals(link, result.links.get(0).url);
        assertEquals("Normal", result.links.get(0).label);
    }

    @Test
    public void defaultUrlIsUsedWhenSettingsGiveNone() throws Exception {
        LinkResolver.defaultUrl = BackendServer.baseUrl() + "resolve/";
        assertNotNull(resolve(BackendServer.baseUrl() + "files/sample.srt").links);
    }

    @Test
    public void unknownLinkAndMissingResolverUrlEndInOnError() throws Exception {
        LinkResolver.overrideUrl = BackendServer.baseUrl() + "resolve/";
        assertEquals(null, resolve("http://127.0.0.1:1/other/video").links);
        LinkResolver.overrideUrl = null;
        Result none = resolve(BackendServer.baseUrl() + "files/sample.wav");
        assertFalse(none.links != null);
    }
}
