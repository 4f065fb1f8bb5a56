package app.ui.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torbetix.R;
import com.torbetix.StartDriver;
import com.torbetix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.torbetix.ui.downloadmanager.core.storage.AppDatabase;
import com.torbetix.ui.moviedetails.MovieDetailsActivity;

import app.media.actions.MediaListAdapter4;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * J15: from the started app, a latest-movies card opens the movie's details; its download button lists the movie's
 * links, a link's "with the app" choice opens the add-download dialog, and its OK makes the in-app download manager
 * fetch the file from the stand-in server into the device's download folder. The details screen's licence check
 * stays: it has finished the screen when the movie is bound, and the test acts on the dialogs the screen built.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMovieFromDetailsTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void addedDownloadFetchesTheMoviesFileIntoTheDownloadFolder() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        RecyclerView latest = main.findViewById(R.id.rv_latest);
        MediaListAdapter4.MediaViewHolder card = (MediaListAdapter4.MediaViewHolder) latest.getChildViewHolder(latest.getChildAt(0));
        String title = card.binding.titleText.getText().toString();
        card.binding.rootLayout.performClick();
        MovieDetailsActivity details = (MovieDetailsActivity) driver.follow(Duration.ZERO, Duration.ofSeconds(3));
        assertTrue(details.isFinishing());

        details.binding.dayLayout.performClick();
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        links.measure(0, 0);
        links.layout(0, 0, 480, 800);
        ((DownloadAdapter.DownloadViewHolder) links.getChildViewHolder(links.getChildAt(0))).binding.downloadList.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        StartDriver.settle(Duration.ofMillis(200));
        Dialog add = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("add_download_dialog")).getDialog();
        ((AlertDialog) add).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        DownloadInfo info = null;
        for (int i = 0; i < 50 && (info == null || info.statusCode != 200); i++) {
            StartDriver.settle(Duration.ofMillis(100));
            // The download manager's database lives as long as the process, so rows of other tests may be there too.
            for (DownloadInfo stored : AppDatabase.getInstance(details).downloadDao().getDownloadsWithStatus().blockingFirst()) {
                info = title.equals(stored.mediaName) ? stored : info;
            }
        }
        assertEquals(200, info.statusCode);
        byte[] served;
        try (InputStream in = new URL(BackendServer.baseUrl() + "files/sample.wav").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(info.dirPath.getPath(), info.fileName).toPath()));
        assertEquals(served.length, info.totalBytes);
    }
}
