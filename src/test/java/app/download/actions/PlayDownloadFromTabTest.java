package app.download.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;


import com.google.android.gms.cast.framework.CastContext;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.data.local.entity.Download;
import com.torbetix.di.AppInjector;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.player.activities.EasyPlexMainPlayer;

import app.model3.PlaybackItem;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The started app's downloads tab lists a finished download of a movie on its first page, and a tap on its card
 * plays the downloaded file in the app's player, marked as coming from the downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayDownloadFromTabTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void finishedDownloadsCardPlaysItsFile() throws Exception {
        StartDriver.startBackend();
        // No cast device is connected (the cast stand-in's session lives as long as the process).
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().endCurrentSession(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IronHarbor");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // What a finished movie download leaves: its row in the app's downloads table and the download manager's info.
        DownloadInfo info = new DownloadInfo();
        info.dirPath = Uri.fromFile(file.getParentFile());
        info.fileName = file.getName();
        info.mediaId = "1";
        info.mediaName = "Iron Harbor";
        info.mediaType = info.kind = "0";
        info.statusCode = 200;
        info.totalBytes = 3;
        Download movie = new Download("1", "1001", null, "Iron Harbor", "");
        movie.typeDownload = "0";
        Thread store = new Thread(() -> {
            // The download manager's database outlives an earlier test's app (Robolectric keeps statics): start empty.
            com.torbetix.ui.downloadmanager.core.storage.dao.DownloadDao infos =
                    AppDatabase.getInstance(RuntimeEnvironment.getApplication()).downloadDao();
            infos.getDownloadsWithStatus().blockingFirst().forEach(infos::deleteInfo);
            AppDatabase.getInstance(RuntimeEnvironment.getApplication()).downloadDao().addInfo(info);
            AppInjector.component().database.get().downloadDao().insert(movie);
        });
        store.start();
        store.join();

        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);

        DownloadListAdapter.FinishedViewHolder row = null;
        for (int i = 0; row == null && i < 50; i++) {
            StartDriver.settle(Duration.ofMillis(100));
            row = (DownloadListAdapter.FinishedViewHolder) DownloadRows.shown(main.findViewById(R.id.download_list),
                    item -> item.info.id.equals(info.id));
        }
        StartDriver.tap(row.itemCard);
        Intent play = null;
        for (int i = 0; i < 50 && play == null; i++) {
            StartDriver.settle(Duration.ofMillis(100));
            play = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(EasyPlexMainPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("yes", play.getStringExtra("from_download"));
        assertEquals(Uri.fromFile(file).toString(), ((PlaybackItem) play.getSerializableExtra("easyplex_media_key")).url);
    }
}
