/*
 * Checks that the paged filmography for cast id "33" loads exactly that cast member's three titles
 * from a local backend server. The server is started once for the class and stopped after every
 * test in it has run. The test saves settings holding an API key, then builds a PagedList from
 * MovieCastersPageSourceFactory. It observes the list so loading begins, then pumps the main
 * looper until the first page arrives or ten seconds pass, and checks the size and chosen entries.
 */
package castpaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.torbetix.data.local.entity.Media;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import settings.SettingsProvider;
import settings.SettingsResponse;

/** The cast details screen's filmography (ViewModelSearchFunction kind 4) against the stand-in backend. */
// The app's own Application class is not in the build yet.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastFilmographyTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        // The property is set only after start, so it carries the address of the server that is
        // now running.
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void filmographyPagesOnlyTheCastMembersTitles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingsProvider settings = new SettingsProvider(app.getSharedPreferences("test", Context.MODE_PRIVATE));
        SettingsResponse saved = new SettingsResponse();
        saved.apiKey = "code";
        // The settings are saved before the factory is built, so the provider handed to it already
        // holds the key.
        settings.saveSettings(saved);
        // With placeholders off, size() counts only loaded items, so a size of 3 means exactly
        // three arrived. A page size of 12 fits them all in one page.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();

        LiveData<PagedList<Media>> pages = new LivePagedListBuilder<>(
                new MovieCastersPageSourceFactory("33", settings, new MutableLiveData<>()), config).build();
        // LiveData of a paged list loads only while it has an active observer, so this observer
        // does nothing but start the load.
        pages.observeForever(value -> { });
        long end = System.currentTimeMillis() + 10_000;
        // The loop treats both a null value and an empty list as not loaded yet. It sleeps, then
        // idles the Robolectric main looper so that posted results are delivered, and stops after
        // about 10,000 ms.
        while ((pages.getValue() == null || pages.getValue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(pages.getValue());
        assertEquals(3, pages.getValue().size());
        assertEquals("The Quiet Orbit", pages.getValue().get(0).getTitle());
        assertEquals("Gear Town", pages.getValue().get(2).getName());
    }
}
