package app.ui.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.torbetix.R;
import com.torbetix.StartDriver;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/**
 * On a device with an older version installed, the started app's main screen offers the version the server
 * announces; its button downloads the update package from the server's update url into the downloads folder and
 * hands it to the package installer through the app's FileProvider, closing the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppFromStartTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void updateButtonDownloadsThePackageAndOpensTheInstaller() throws Exception {
        StartDriver.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";
        // The public folders lie in the external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();

        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Version 1.0 is available", ((TextView) update.findViewById(R.id.update_status)).getText().toString());
        StartDriver.tap(update.findViewById(R.id.update_download));
        Intent install = null;
        for (int i = 0; i < 50 && install == null; i++) {
            StartDriver.settle(Duration.ofMillis(100));
            install = shadowOf(main).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.torbetix.provider", install.getData().getAuthority());
        assertTrue(main.isFinishing());
        byte[] served;
        try (InputStream in = new URL(BackendServer.baseUrl() + "files/torbetix-1.0.apk").openStream()) {
            served = in.readAllBytes();
        }
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "torbetix-1.0.apk");
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));
    }
}
