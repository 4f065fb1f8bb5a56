package com.torbetix.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Media;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.di2.AppModule;
import backend.BackendServer;

/**
 * J38 from the start: on the main screen's settings tab, the autoplay and push switches and the subtitle size
 * choice are stored in the preferences the player reads (and the push topic follows), and the My List row's
 * dialog empties My List.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void settingsTabStoresWhatItSetsAndClearsMyList() throws Exception {
        StartDriver.startBackend();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.settings);
        StartDriver.settle(Duration.ofMillis(500));
        SettingsConstants tab = (SettingsConstants) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        SharedPreferences read = AppModule.preferences();

        boolean autoplay = read.getBoolean("autoplay_check", true);
        tab.binding.autoplaySwitch.performClick();
        assertEquals(!autoplay, read.getBoolean("autoplay_check", true));
        tab.binding.pushSwitch.performClick();
        StartDriver.settle(Duration.ofMillis(200));
        assertFalse(read.getBoolean("switch_push_notification", true));
        assertFalse(FirebaseMessaging.getInstance().topicsSubscriber.getSubscribedTopics().contains("all"));

        tab.binding.subsSizeValue.performClick();
        AlertDialog sizes = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sizes.getListView()).performItemClick(4);
        assertEquals("20f", read.getString("subs_size", "16f"));

        tab.getView().findViewById(R.id.clear_mylist_row).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        Media saved = new Media();
        saved.setId("8");
        Thread insert = new Thread(() -> tab.mediaRepository.repository.mediaDao.insert(saved));
        insert.start();
        insert.join();
        assertEquals(1, tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().size());
        confirm.findViewById(R.id.bt_getcode).performClick();
        long end = System.currentTimeMillis() + 5000;
        while (!tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(tab.mediaRepository.repository.mediaDao.getAll().blockingFirst().isEmpty());
        assertFalse(confirm.isShowing());
    }
}
