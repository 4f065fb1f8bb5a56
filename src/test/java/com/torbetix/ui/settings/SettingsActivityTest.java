/*
 * Tests the settings activity on its own, against one local backend for the whole class whose
 * address reaches the app through the base-URL system property. Each test builds a fresh activity
 * and drives it by taps: the push switch's flag and topic, switch keys that stay independent and
 * survive a rebuild, the size and language dialogs, the cache dialog's cancel and confirm, and
 * history clearing through a view model over an in-memory database.
 */
package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.FirebaseMessaging;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import androidx.room.Room;

import com.torbetix.data.local.EasyPlexDatabase;
import com.torbetix.data.local.entity.History;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.viewmodels.MoviesListViewModel;
import com.torbetix.ui.viewmodels.MoviesListViewModel_Factory;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import params.ParamMap;
import repository.MediaRepository;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The settings screen stores what each switch and choice sets, and clears the cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Port 0 lets the system pick a free port, which is why the URL is read back from the server
     * afterwards.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        System.setProperty(AppUtils.BASE_URL_PROPERTY, BackendServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * setup() runs create, start and resume so views and listeners are bound; each call builds a
     * new instance over the same stored preferences.
     */
    private SettingsActivity start() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void pushSwitchStoresThePreferenceAndFollowsTheTopic() {
        SettingsActivity screen = start();
        // Sets a known checked state first so the first tap turns push off.
        screen.binding.pushSwitch.setChecked(true);
        StartDriver.tap(screen.binding.pushSwitch);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.preferences.getBoolean("switch_push_notification", true));
        // The topic 'all' must be dropped when push goes off and restored by the second tap.
        assertFalse(FirebaseMessaging.getInstance().topicsSubscriber.getSubscribedTopics().contains("all"));

        StartDriver.tap(screen.binding.pushSwitch);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.preferences.getBoolean("switch_push_notification", false));
        assertTrue(FirebaseMessaging.getInstance().topicsSubscriber.getSubscribedTopics().contains("all"));
    }

    @Test
    public void eachSwitchWritesOnlyItsOwnKeyAndTheScreenShowsItOnRestart() {
        SettingsActivity screen = start();
        // Captured before tapping wifi, to prove that tap left the autoplay key unchanged.
        boolean autoplay = screen.binding.autoplaySwitch.isChecked();
        StartDriver.tap(screen.binding.wifiSwitch);
        assertTrue(screen.preferences.getBoolean("wifi_check", false));
        assertEquals(autoplay, screen.preferences.getBoolean("autoplay_check", true));
        assertFalse(screen.preferences.getBoolean("enable_extentions", false));

        StartDriver.tap(screen.binding.autoplaySwitch);
        // Each start() builds a new activity, which must read the stored keys back into its
        // switches.
        assertEquals(!autoplay, start().binding.autoplaySwitch.isChecked());
        assertTrue(start().binding.wifiSwitch.isChecked());
    }

    @Test
    public void choosingASubtitleSizeAndLanguageStoresThemAndShowsThem() throws Exception {
        SettingsActivity screen = start();
        StartDriver.tap(screen.binding.subtitleText);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Row 4 of the size list should store 20f; the default of 16f makes a missed write fail.
        shadowOf(list).performItemClick(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("20f", screen.preferences.getString("subs_size", "16f"));
        assertEquals(String.format(screen.getString(R.string.current_subtitle), "20f"), screen.binding.subtitleText.getText().toString());
        assertFalse(dialog.isShowing());

        StartDriver.tap(screen.binding.defaultLangText);
        // Waits until a new dialog replaces the size dialog as the latest, because the language
        // list does not open at once.
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != dialog);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        assertEquals("es", screen.preferences.getString("subs_default_lang", "English"));
        assertEquals("Current: es", screen.binding.defaultLangText.getText().toString());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheDirectoryAndCancelLeavesIt() throws Exception {
        SettingsActivity screen = start();
        // A marker file in the cache directory: bt_close cancels and keeps it, bt_getcode deletes
        // it and closes the dialog.
        File cached = new File(screen.getCacheDir(), "poster.jpg");
        assertTrue(cached.createNewFile());

        StartDriver.tap(screen.findViewById(R.id.clear_cache));
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartDriver.tap(dialog.findViewById(R.id.bt_close));
        assertTrue(cached.exists());

        StartDriver.tap(screen.findViewById(R.id.clear_cache));
        dialog = ShadowDialog.getLatestDialog();
        StartDriver.tap(dialog.findViewById(R.id.bt_getcode));
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearingHistoryEmptiesTheHistoryTableAndLeavesMyList() throws Exception {
        // Main-thread queries are allowed so the test can insert and read directly.
        EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        // One history row and one saved media row: clearing must remove the first and keep the
        // second.
        db.historyDao().insert(new History("7", "7", "/p.jpg", "Movie", "/b.jpg", "http://x/v.mp4"));
        Media saved = new Media();
        saved.setId("8");
        db.movieDao().insert(saved);
        // Real DAOs of this database, null for the repository's other arguments.
        MediaRepository repository = new MediaRepository(db.movieDao(), db.downloadDao(), null, null, null, db.historyDao(),
                db.streamDao(), db.resumeDao(), db.seriesDao(), db.animeDao(), null, null, null, null, null, null, null,
                null, null, null, null, null, null);
        Map<Class<?>, Object> viewModels = new HashMap<>();
        viewModels.put(MoviesListViewModel.class, new MoviesListViewModel_Factory(new bc.e_2<>(repository)));

        SettingsActivity screen = start();
        // What the app's component injects: its view-model factory, here over this database.
        screen.viewModelFactory = new ParamMap(viewModels);
        StartDriver.tap(screen.findViewById(R.id.clear_history));
        Dialog dialog = ShadowDialog.getLatestDialog();
        StartDriver.tap(dialog.findViewById(R.id.bt_getcode));
        // Polls every 20 ms for up to 5 seconds, because clearing finishes after the tap returns.
        long end = System.currentTimeMillis() + 5000;
        while (!db.historyDao().getAll().blockingFirst().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(db.historyDao().getAll().blockingFirst().isEmpty());
        assertEquals(1, db.movieDao().getAll().blockingFirst().size());
        assertEquals(screen.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        db.close();
    }
}
