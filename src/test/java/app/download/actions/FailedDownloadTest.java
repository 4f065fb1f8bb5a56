/*
 * Runs the launched app against BackendServer. It stores a pending DownloadInfo whose URL names a
 * file the server does not have, then opens the downloads tab's second page and taps that row's
 * pause button. It then switches to the first page and polls until the row shows as an error
 * carrying the HTTP status. StartDriver.startBackend must run before baseUrl is read, and the
 * server is stopped after each test.
 */
package app.download.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The downloads tab's queue: starting a pending download whose file the server lacks fails it, and it moves to the
 * first page as a failed row that shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedDownloadTest {

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Relies on ViewPager2's FragmentStateAdapter tagging each page fragment "f" plus its position
     * under default item ids, so "f1" is the second page; requireView throws if that page has no
     * view.
     */
    private static RecyclerView page(Activity main, int position) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("f" + position)
                .requireView().findViewById(R.id.download_list);
    }

    @Test
    public void startingADownloadOfAMissingFileShowsItFailed() throws Exception {
        StartDriver.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        DownloadInfo info = new DownloadInfo();
        // Nothing is served at this path, so the download is expected to end with HTTP 404, as the
        // last assertion checks.
        info.url = BackendServer.baseUrl() + "files/missing.wav";
        info.dirPath = Uri.fromFile(RuntimeEnvironment.getApplication().getFilesDir());
        info.fileName = "missing.wav";
        info.mediaName = "Missing";
        info.mediaType = info.kind = "0";
        // The DAO write runs on its own thread and join waits for it, so the row is stored off the
        // main thread before the app launches and reads it.
        Thread store = new Thread(() -> AppDatabase.getInstance(RuntimeEnvironment.getApplication()).downloadDao().addInfo(info));
        store.start();
        store.join();
        StartDriver driver = new StartDriver();
        Activity main = driver.launchToHome();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_download);
        StartDriver.settle(Duration.ofMillis(500));
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        StartDriver.settle(Duration.ofMillis(500));

        DownloadListAdapter.QueueViewHolder pending =
                (DownloadListAdapter.QueueViewHolder) DownloadRows.shown(page(main, 1), item -> item.info.id.equals(info.id));
        StartDriver.tap(pending.pauseButton);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(0, false);

        DownloadListAdapter.ErrorViewHolder failed = null;
        // Up to 50 tries at 100 ms each, about five seconds, for the row to reappear on page 0; a
        // row of any other holder type counts as not yet failed.
        for (int tries = 0; failed == null && tries < 50; tries++) {
            StartDriver.settle(Duration.ofMillis(100));
            RecyclerView.ViewHolder row = DownloadRows.shown(page(main, 0), item -> item.info.id.equals(info.id));
            failed = row instanceof DownloadListAdapter.ErrorViewHolder ? (DownloadListAdapter.ErrorViewHolder) row : null;
        }
        // failed stays null if no error row appeared within the tries, and this line then throws
        // NullPointerException.
        assertEquals("Error: HTTP 404", failed.errorText.getText().toString());
    }
}
