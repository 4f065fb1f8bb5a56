/*
 * Drives the full app from launch: the home screen opens, the bottom navigation switches to
 * settings, and each test acts on the fragment in the fragment container. Changes are read back
 * through the app module's shared preferences, the same store other screens read. My List is
 * checked through the tab's repository DAO. A second test signs up a free user and expects the
 * subscribe button to list the server's two plans.
 */
package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;
import com.torbetix.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.di2.AppModule;
import backend.BackendServer;

/**
 * From the start: on the main screen's settings tab, the autoplay and push switches, the subtitle size and
 * the subtitle language picked from the server's list are stored in the preferences the player reads (and the
 * push topic follows), the My List row's dialog empties My List, and login opens the login screen; a signed-in
 * free user's subscribe button shows the server's plans.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Selecting the item swaps the fragment in; the short settle lets that transaction and its
     * view creation finish before the container is queried.
     */
    private static SettingsConstants settingsTab(Activity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.settings);
        StartDriver.settle(Duration.ofMillis(500));
        return (SettingsConstants) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
    }

    @Test
    public void settingsTabStoresWhatItSetsAndClearsMyList() throws Exception {
        StartDriver.startBackend();
        Activity main = new StartDriver().launchToHome();
        SettingsConstants tab = settingsTab(main);
        SharedPreferences read = AppModule.preferences();

        // Compared with its prior value, so the check holds whatever the stored default is.
        boolean autoplay = read.getBoolean("autoplay_check", true);
        StartDriver.tap(tab.binding.autoplaySwitch);
        assertEquals(!autoplay, read.getBoolean("autoplay_check", true));
        StartDriver.tap(tab.binding.pushSwitch);
        // The short settle gives the topic change time to apply before the flag and topic are
        // checked.
        StartDriver.settle(Duration.ofMillis(200));
        assertFalse(read.getBoolean("switch_push_notification", true));
        assertFalse(FirebaseMessaging.getInstance().topicsSubscriber.getSubscribedTopics().contains("all"));

        StartDriver.tap(tab.binding.subsSizeValue);
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sizes.getListView()).performItemClick(4);
        assertEquals("20f", read.getString("subs_size", "16f"));

        StartDriver.tap(tab.getView().findViewById(R.id.clear_mylist_row));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Media saved = new Media();
        saved.setId("8");
        // Inserted on a worker thread and joined, keeping the write off the main thread; the row
        // must exist before confirming, so the clear has something to remove.
        Thread insert = new Thread(() -> tab.mediaRepository.repository.mediaDao.insert(saved));
        insert.start();
        insert.join();
        assertEquals(1, tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().size());
        StartDriver.tap(confirm.findViewById(R.id.bt_getcode));
        // Polls up to 5 seconds for the list to empty, because the delete completes after the tap.
        long end = System.currentTimeMillis() + 5000;
        while (!tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().isEmpty());
        assertFalse(confirm.isShowing());

        StartDriver.tap(tab.binding.defaultLangText);
        // Waits for the language dialog to replace the confirm dialog as the latest; row 1 of the
        // server's list should store fr.
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != confirm);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        assertEquals("fr", read.getString("subs_default_lang", "English"));
        assertEquals("Current: fr", tab.binding.defaultLangText.getText().toString());

        StartDriver.tap(tab.binding.btnLogin);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscribeButtonShowsThePlans() throws Exception {
        StartDriver.startBackend();
        StartDriver.signUp("plans" + System.nanoTime() + "@example.org");
        SettingsConstants tab = settingsTab(new StartDriver().launchToHome());
        // The button is expected to become visible only after the signed-in user's status loads,
        // so the test waits before tapping.
        StartDriver.await(() -> tab.binding.btnSubscribe.getVisibility() == View.VISIBLE);
        StartDriver.tap(tab.binding.btnSubscribe);
        StartDriver.await(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // Two rows: the plans the local backend serves.
        assertEquals(2, plans.getAdapter().getItemCount());
    }
}
