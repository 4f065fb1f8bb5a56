package com.torbetix.ui.downloadmanager.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.Menu;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.R;
import com.torbetix.StartDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import app.downloads.DownloadSettings;
import app.settings.NotificationSettingsFragment;
import backend.BackendServer;

/**
 * The download manager's settings: the started app's downloads tab opens them from its menu. The sound picked
 * in the notifications screen is what the download manager's settings then give (and the picker preselects next
 * time; the silent choice stays silent), and the switch that hides the browser takes it out of the tab's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadSettingsFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void pickedSoundIsReadAndHiddenBrowserLeavesTheMenu() throws Exception {
        // The download manager's settings outlive an earlier test's app (Robolectric keeps statics): start anew.
        Field held = DownloadSettings.class.getDeclaredField("preferences");
        held.setAccessible(true);
        held.set(null, null);
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        StartDriver.settle(Duration.ofMillis(500));
        shadowOf(main).clickMenuItem(R.id.settings_menu);
        SettingsActivity settings = (SettingsActivity) driver.follow(Duration.ZERO, Duration.ofMillis(300));
        assertEquals(settings.getString(R.string.settings), settings.titleView.getText().toString());

        PreferenceFragmentCompat root = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        root.findPreference("pref_header_notification").performClick();
        StartDriver.settle(Duration.ofMillis(200));
        NotificationSettingsFragment notifications = (NotificationSettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        assertEquals(settings.getString(R.string.pref_header_notification), settings.titleView.getText().toString());
        String soundKey = settings.getString(R.string.pref_key_notify_sound);
        Uri sound = Uri.parse("content://media/internal/audio/media/7");
        pickSound(settings, notifications, soundKey, sound);
        assertEquals(sound.toString(), DownloadSettings.getPreferences(settings).getNotifySound());
        assertEquals(sound, pickSound(settings, notifications, soundKey, null).getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        Intent silent = pickSound(settings, notifications, soundKey, null);
        assertTrue(silent.hasExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));
        assertNull(silent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI));

        settings.onBackPressed();
        StartDriver.settle(Duration.ofMillis(200));
        assertEquals(settings.getString(R.string.settings), settings.titleView.getText().toString());
        root = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        assertTrue(openMenu(main).findItem(R.id.browser_menu).isVisible());
        root.findPreference(settings.getString(R.string.pref_key_browser_hide_menu_icon)).performClick();
        settings.finish();
        assertFalse(openMenu(main).findItem(R.id.browser_menu).isVisible());
    }

    /** The main screen's options menu as its panel builds it when opened: the activity's items and the tab's. */
    private static Menu openMenu(Activity main) {
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    /** Taps the sound preference and answers the picker with the given sound (null: silence); returns its intent. */
    private static Intent pickSound(SettingsActivity settings, NotificationSettingsFragment notifications, String key, Uri picked) {
        notifications.findPreference(key).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        shadowOf(settings).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        return picker.intent;
    }
}
