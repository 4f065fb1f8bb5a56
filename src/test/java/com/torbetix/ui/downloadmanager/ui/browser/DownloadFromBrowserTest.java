package com.torbetix.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The started app's downloads tab opens the download manager's browser from its menu; the typed address is
 * loaded, and the file the page offers for download (the web view's download callback, which the device's web engine
 * makes) goes through the add-download dialog and is fetched from the stand-in server into the download folder. The
 * page bookmarked from the browser's menu is listed in its bookmarks, and picking it there loads it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFromBrowserTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void fileOfferedByThePageIsDownloaded() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        StartDriver.settle(Duration.ofMillis(500));
        shadowOf(main).clickMenuItem(R.id.browser_menu);
        BrowserActivity browser = (BrowserActivity) driver.follow(Duration.ZERO, Duration.ofMillis(300));

        String page = BackendServer.baseUrl() + "files/sample.srt";
        browser.addressBar.editText.setText(page);
        browser.addressBar.editText.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
        String file = BackendServer.baseUrl() + "files/sample.wav";
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(file, "agent", null, "audio/wav", 16044);
        StartDriver.settle(Duration.ofMillis(200));
        DialogFragment add = (DialogFragment) browser.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        StartDriver.tap(((AlertDialog) add.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE));

        DownloadInfo info = null;
        for (int i = 0; i < 50 && (info == null || info.statusCode != 200); i++) {
            StartDriver.settle(Duration.ofMillis(100));
            // The download manager's database lives as long as the process, so rows of other tests may be there too.
            for (DownloadInfo stored : AppDatabase.getInstance(browser).downloadDao().getDownloadsWithStatus().blockingFirst()) {
                info = file.equals(stored.url) ? stored : info;
            }
        }
        assertEquals(200, info.statusCode);
        assertEquals("sample.wav", info.fileName);
        byte[] served;
        try (InputStream in = new URL(file).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(info.dirPath.getPath(), info.fileName).toPath()));

        // The page is bookmarked from the menu; after another address, picking the bookmark loads the page again.
        shadowOf(browser).clickMenuItem(R.id.browser_add_bookmark_menu);
        StartDriver.settle(Duration.ofMillis(300));
        browser.loadUrl(BackendServer.baseUrl() + "files/other.srt");
        shadowOf(browser).clickMenuItem(R.id.browser_bookmarks_menu);
        ShadowActivity.IntentForResult opened = shadowOf(browser).getNextStartedActivityForResult();
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, opened.intent).setup().get();
        for (int i = 0; bookmarks.adapter.getItemCount() == 0 && i < 50; i++) {
            StartDriver.settle(Duration.ofMillis(100));
        }
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) bookmarks.findViewById(android.R.id.content)).getChildAt(0);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        StartDriver.tap(rows.getChildAt(0));
        shadowOf(browser).receiveResult(opened.intent, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals(page, shadowOf(browser.webView).getLastLoadedUrl());
    }
}
