/*
 * Checks two tabs of the main screen's bottom navigation. Each test starts the backend and
 * launches to BaseActivity. It then selects a tab with setSelectedItemId and lets the fragment
 * transaction settle for 500 ms. Finally, it inspects whichever fragment now fills the fragment
 * container, identified by class name.
 */
package com.torbetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The main screen's bottom navigation shows the settings tab and the downloads tab. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTabsTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static Activity mainScreen() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        // Checking the class name here makes a launch that stops short of the main screen fail
        // early.
        assertEquals("com.torbetix.ui.base.BaseActivity", main.getClass().getName());
        return main;
    }

    private static Fragment select(Activity main, int tab) throws Exception {
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // Selecting the item triggers the navigation listener, just as a tap would.
        navigation.setSelectedItemId(tab);
        StartDriver.settle(Duration.ofMillis(500));
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void settingsTabShowsTheSettingsScreen() throws Exception {
        Activity main = mainScreen();
        Fragment shown = select(main, R.id.settings);
        assertEquals("com.torbetix.ui.settings.SettingsConstants", shown.getClass().getName());
        assertNotNull(shown.getView());
        assertTrue(shown.getView().isShown());
        // The screen's visible texts are the assertion message, so a failure shows what was on
        // screen.
        assertTrue(StartDriver.texts(main).toString(), StartDriver.texts(main).contains("Current: 16f"));
    }

    @Test
    public void downloadsTabShowsTheDownloadsScreen() throws Exception {
        Activity main = mainScreen();
        Fragment shown = select(main, R.id.navigation_download);
        assertEquals("app.download.actions.DownloadsFragment", shown.getClass().getName());
        // The downloads fragment must have reached the resumed state.
        assertTrue(shown.isResumed());
        // The storage permission must be the first entry of the last permission request the main
        // activity made.
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
