/*
 * Hosts the settings tab fragment in a bare activity, with the local backend running for the whole
 * class. It checks the subtitle background and aspect-ratio dialogs. Row 1 of the background list
 * and row 2 of the aspect list must store Black and 4:3, leave the subtitle size at its 16f
 * default, and show the chosen colour in the tab's label.
 */
package com.torbetix.ui.settings;

import com.torbetix.StartDriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torbetix.R;
import com.torbetix.di.Injectable;
import com.torbetix.util.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** On the main screen's settings tab: its switches and choices store what the app reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsConstantsTest {

    /**
     * Port 0 picks a free port; the resulting address goes into the base-URL property before any
     * screen reads it.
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

    /** Hosts the tab as the main screen does, injecting it on attach as the app's AppInjector does. */
    private SettingsConstants showTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registered before the tab is added, with recursion on, so the attach callback also fires
        // for nested fragments; only Injectable fragments are passed to the application object.
        host.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
                if (f instanceof Injectable) {
                    ((ac.c_2) RuntimeEnvironment.getApplication()).b().a(f);
                }
            }
        }, true);
        SettingsConstants tab = new SettingsConstants();
        // commitNow attaches and creates the tab synchronously, so its binding exists when this
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void choosingTheSubtitleBackgroundAndAspectRatioOnTheTab() {
        SettingsConstants tab = showTab();
        StartDriver.tap(tab.binding.subsBackgroundValue);
        shadowOf(Looper.getMainLooper()).idle();
        // The looper is idled first so the dialog exists by the time it is fetched as the latest.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        StartDriver.tap(tab.binding.aspectRatioValue);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Black", tab.preferences.getString("subs_background", "Transparent"));
        assertEquals("4:3", tab.preferences.getString("player_aspect_ratio", "default"));
        // Neither choice may write the size key; it must still read its default.
        assertEquals("16f", tab.preferences.getString("subs_size", "16f"));
        assertEquals(String.format(tab.getString(R.string.current_color), "Black"), tab.binding.subsBackgroundValue.getText().toString());
    }
}
